package com.cybevo.lovejinan.model;

/**
 * Response wrapper for a shop order's pickup QR code.
 */
public class QRCodeModel {

  private int code;
  private String msg;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public String getMsg() {
    return msg;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private String qrcode;
    private String writeoff_code;

    public String getQrcode() {
      return qrcode;
    }

    public String getWriteoff_code() {
      return writeoff_code;
    }
  }
}
