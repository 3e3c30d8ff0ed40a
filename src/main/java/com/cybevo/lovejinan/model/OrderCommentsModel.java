package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a service order's comments.
 */
public class OrderCommentsModel {
}
