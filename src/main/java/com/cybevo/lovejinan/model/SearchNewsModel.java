package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a search in the news; its data has the same shape as a SearchResModel one.
 */
public class SearchNewsModel extends SearchResModel {
}
