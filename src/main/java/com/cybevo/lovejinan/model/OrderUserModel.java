package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a service order's users.
 */
public class OrderUserModel {
}
