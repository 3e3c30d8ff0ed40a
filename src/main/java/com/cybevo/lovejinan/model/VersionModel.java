package com.cybevo.lovejinan.model;

/**
 * Response wrapper for the latest app version.
 */
public class VersionModel {

  private int code;
  private DataBean data;

  public int getCode() {
    return code;
  }

  public DataBean getData() {
    return data;
  }

  public static class DataBean {

    private String download_url;
    private int is_force_update;
    private String update_info;
    private String version;

    public String getDownload_url() {
      return download_url;
    }

    public int getIs_force_update() {
      return is_force_update;
    }

    public String getUpdate_info() {
      return update_info;
    }

    public String getVersion() {
      return version;
    }
  }
}
