/*
 * Model type with no fields, methods or superclass beyond Object.
 */
package com.cybevo.lovejinan.model;

public class EmptyModel {
}
