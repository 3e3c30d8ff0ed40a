/*
 * Subclass of BaseModel that adds no members of its own.
 */
package com.cybevo.lovejinan.model;

import com.cybevo.lovejinan.base.BaseModel;

public class CodeModel extends BaseModel {
}
