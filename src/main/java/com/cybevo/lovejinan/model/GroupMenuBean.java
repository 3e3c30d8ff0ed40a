package com.cybevo.lovejinan.model;

/**
 * One entry of the group menu dialog: an action id, a label, an icon resource and the pager page it
 * sits on.
 */
public class GroupMenuBean {

  private int id;
  private String name;
  private int sourseId;
  private int page;

  public GroupMenuBean(int id, String name, int sourseId, int page) {
    this.id = id;
    this.name = name;
    this.sourseId = sourseId;
    this.page = page;
  }

  public int getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public int getSourseId() {
    return sourseId;
  }

  public void setSourseId(int sourseId) {
    this.sourseId = sourseId;
  }

  public int getPage() {
    return page;
  }

  public void setPage(int page) {
    this.page = page;
  }
}
