package com.cybevo.lovejinan.model;

/**
 * Texts and input settings for the app's dialogs; unset values stay null or 0.
 */
public class DialogModel {

  private String cancle;
  private String content;
  private String hintText;
  private int inputType;
  private int maxEms;
  private String submit;
  private String text;
  private String title;

  public String getCancle() {
    return cancle;
  }

  public void setCancle(String cancle) {
    this.cancle = cancle;
  }

  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public String getHintText() {
    return hintText;
  }

  public void setHintText(String hintText) {
    this.hintText = hintText;
  }

  public int getInputType() {
    return inputType;
  }

  public void setInputType(int inputType) {
    this.inputType = inputType;
  }

  public int getMaxEms() {
    return maxEms;
  }

  public void setMaxEms(int maxEms) {
    this.maxEms = maxEms;
  }

  public String getSubmit() {
    return submit;
  }

  public void setSubmit(String submit) {
    this.submit = submit;
  }

  public String getText() {
    return text;
  }

  public void setText(String text) {
    this.text = text;
  }

  public String getTitle() {
    return title;
  }

  public void setTitle(String title) {
    this.title = title;
  }
}
