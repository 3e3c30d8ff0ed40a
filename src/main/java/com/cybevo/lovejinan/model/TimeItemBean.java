package com.cybevo.lovejinan.model;

/**
 * One pickup time slot in the time picker, with its checked state.
 */
public class TimeItemBean {

  private boolean checked;
  private String time;

  public boolean isChecked() {
    return checked;
  }

  public void setChecked(boolean checked) {
    this.checked = checked;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }
}
