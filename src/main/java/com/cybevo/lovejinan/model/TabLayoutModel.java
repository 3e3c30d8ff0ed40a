package com.cybevo.lovejinan.model;

/**
 * One tab of a tab bar: its id and its title.
 */
public class TabLayoutModel {

  private int id;
  private String cName;

  public TabLayoutModel(int id, String cName) {
    this.id = id;
    this.cName = cName;
  }

  public int getId() {
    return id;
  }

  public String getcName() {
    return cName;
  }
}
