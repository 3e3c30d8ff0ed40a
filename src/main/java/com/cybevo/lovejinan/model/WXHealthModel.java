package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the health data call.
 */
public class WXHealthModel {
}
