package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a search in the activities; its data has the same shape as a SearchResModel one.
 */
public class SearchSubjectModel extends SearchResModel {
}
