package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a search in the mall goods; its data has the same shape as a SearchResModel one.
 */
public class SearchGoodsModel extends SearchResModel {
}
