/*
 * Holds a configuration response: an integer code, a message, a time text and one nested DataBean
 * of settings, each read and written only through plain getters and setters. DataBean keeps every
 * setting as a String, including ones whose names suggest counts, hours or milliseconds, so any
 * caller that needs a number must parse it and handle a null or non-numeric value itself. No
 * method here checks or converts a value, and nothing in the class sets a field, so fields stay
 * null or zero until a setter or an outside mapper fills them.
 */
package com.cybevo.lovejinan.model;

/**
 * Plain holder with no declared constructor, so it gets Java's implicit public no-argument
 * constructor, which leaves code and msg at 0 and every reference field null.
 */
public class ConfigModel {

  private int code;
  /**
   * Declared as an int rather than a String, so getMsg returns 0, not null, when nothing has set
   * it.
   */
  private int msg;
  private String time;
  /**
   * Null until setData runs or a mapper fills it, so a caller chaining calls on getData() needs a
   * null check first.
   */
  private DataBean data;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public int getMsg() {
    return msg;
  }

  public void setMsg(int msg) {
    this.msg = msg;
  }

  public String getTime() {
    return time;
  }

  public void setTime(String time) {
    this.time = time;
  }

  public DataBean getData() {
    return data;
  }

  public void setData(DataBean data) {
    this.data = data;
  }

  /**
   * Static nested class, so an instance needs no enclosing ConfigModel and can be created and
   * passed around on its own; it holds no logic beyond field access.
   */
  public static class DataBean {

    /**
     * Field names use snake case with underscores; if a name-based mapper fills these values,
     * renaming a field or its accessor changes which key it binds to.
     */
    private String snapshot_num;
    private String thing_num;
    private String tucao_num;
    private String sigin_in_tips;
    private String sign_out_tips;
    private String login_tips;
    private String zuohaoshitougao_num;
    /**
     * Stored as text even though the name ends in second; a caller turning it into a duration must
     * parse it, for example "30" through Integer.parseInt gives 30, while null or non-digit text
     * throws NumberFormatException.
     */
    private String submit_second;
    private String comment_num;
    /**
     * The sms settings form four families, register, login, forget and realname, each with an _ip
     * field, a _num field and, further down, an _hour field, so a new family needs all three to
     * match the others.
     */
    private String register_sms_ip;
    private String register_sms_num;
    private String login_sms_ip;
    private String login_sms_num;
    private String forget_sms_ip;
    private String forget_sms_num;
    private String realname_sms_ip;
    private String realname_sms_num;
    /**
     * These hour fields pair by prefix with the _ip and _num fields above; they are Strings as
     * well, so any time window built from them needs parsing first.
     */
    private String register_sms_hour;
    private String login_sms_hour;
    private String forget_sms_hour;
    private String realname_sms_hour;
    /**
     * Ten fields here share the supervise_ prefix, with citizen_consulting_num placed among them;
     * none has a default, so each is null until set.
     */
    private String supervise_real;
    private String supervise_num;
    private String citizen_consulting_num;
    private String supervise_header;
    private String supervise_promise;
    private String supervise_real_text;
    private String supervise_header_dian;
    private String supervise_placeholder;
    private String supervise_belong_area;
    private String supervise_dianwei;
    private String supervise_type;
    private String app_home_nav_wenjixianji_id;
    /**
     * Both millisecond fields are Strings; for example "5000" must go through Long.parseLong
     * before it can serve as a delay of 5000 ms.
     */
    private String other_report_millisecond;
    private String read_report_millisecond;
    private String tougao_tips;
    /**
     * URL and colour values are kept as raw text with no format check; handing a null or malformed
     * colour string to a parser such as Color.parseColor would throw.
     */
    private String back_image_url;
    private String search_image_url;
    private String back_font_color;


    /**
     * Each getter returns the stored reference unchanged, so null comes back for any setting that
     * was never set.
     */
    public String getSnapshot_num() {
      return snapshot_num;
    }

    /**
     * Setters store the argument as given, with no trimming, validation or null check, and the
     * matching getter hands back that same reference.
     */
    public void setSnapshot_num(String snapshot_num) {
      this.snapshot_num = snapshot_num;
    }

    public String getThing_num() {
      return thing_num;
    }

    public void setThing_num(String thing_num) {
      this.thing_num = thing_num;
    }

    public String getTucao_num() {
      return tucao_num;
    }

    public void setTucao_num(String tucao_num) {
      this.tucao_num = tucao_num;
    }

    public String getSigin_in_tips() {
      return sigin_in_tips;
    }

    public void setSigin_in_tips(String sigin_in_tips) {
      this.sigin_in_tips = sigin_in_tips;
    }

    public String getSign_out_tips() {
      return sign_out_tips;
    }

    public void setSign_out_tips(String sign_out_tips) {
      this.sign_out_tips = sign_out_tips;
    }

    public String getLogin_tips() {
      return login_tips;
    }

    public void setLogin_tips(String login_tips) {
      this.login_tips = login_tips;
    }

    public String getZuohaoshitougao_num() {
      return zuohaoshitougao_num;
    }

    public void setZuohaoshitougao_num(String zuohaoshitougao_num) {
      this.zuohaoshitougao_num = zuohaoshitougao_num;
    }

    public String getSubmit_second() {
      return submit_second;
    }

    public void setSubmit_second(String submit_second) {
      this.submit_second = submit_second;
    }

    public String getComment_num() {
      return comment_num;
    }

    public void setComment_num(String comment_num) {
      this.comment_num = comment_num;
    }

    public String getRegister_sms_ip() {
      return register_sms_ip;
    }

    public void setRegister_sms_ip(String register_sms_ip) {
      this.register_sms_ip = register_sms_ip;
    }

    public String getRegister_sms_num() {
      return register_sms_num;
    }

    public void setRegister_sms_num(String register_sms_num) {
      this.register_sms_num = register_sms_num;
    }

    public String getLogin_sms_ip() {
      return login_sms_ip;
    }

    public void setLogin_sms_ip(String login_sms_ip) {
      this.login_sms_ip = login_sms_ip;
    }

    public String getLogin_sms_num() {
      return login_sms_num;
    }

    public void setLogin_sms_num(String login_sms_num) {
      this.login_sms_num = login_sms_num;
    }

    public String getForget_sms_ip() {
      return forget_sms_ip;
    }

    public void setForget_sms_ip(String forget_sms_ip) {
      this.forget_sms_ip = forget_sms_ip;
    }

    public String getForget_sms_num() {
      return forget_sms_num;
    }

    public void setForget_sms_num(String forget_sms_num) {
      this.forget_sms_num = forget_sms_num;
    }

    public String getRealname_sms_ip() {
      return realname_sms_ip;
    }

    public void setRealname_sms_ip(String realname_sms_ip) {
      this.realname_sms_ip = realname_sms_ip;
    }

    public String getRealname_sms_num() {
      return realname_sms_num;
    }

    public void setRealname_sms_num(String realname_sms_num) {
      this.realname_sms_num = realname_sms_num;
    }

    public String getRegister_sms_hour() {
      return register_sms_hour;
    }

    public void setRegister_sms_hour(String register_sms_hour) {
      this.register_sms_hour = register_sms_hour;
    }

    public String getLogin_sms_hour() {
      return login_sms_hour;
    }

    public void setLogin_sms_hour(String login_sms_hour) {
      this.login_sms_hour = login_sms_hour;
    }

    public String getForget_sms_hour() {
      return forget_sms_hour;
    }

    public void setForget_sms_hour(String forget_sms_hour) {
      this.forget_sms_hour = forget_sms_hour;
    }

    public String getRealname_sms_hour() {
      return realname_sms_hour;
    }

    public void setRealname_sms_hour(String realname_sms_hour) {
      this.realname_sms_hour = realname_sms_hour;
    }

    public String getSupervise_real() {
      return supervise_real;
    }

    public void setSupervise_real(String supervise_real) {
      this.supervise_real = supervise_real;
    }

    public String getSupervise_num() {
      return supervise_num;
    }

    public void setSupervise_num(String supervise_num) {
      this.supervise_num = supervise_num;
    }

    public String getCitizen_consulting_num() {
      return citizen_consulting_num;
    }

    public void setCitizen_consulting_num(String citizen_consulting_num) {
      this.citizen_consulting_num = citizen_consulting_num;
    }

    public String getSupervise_header() {
      return supervise_header;
    }

    public void setSupervise_header(String supervise_header) {
      this.supervise_header = supervise_header;
    }

    public String getSupervise_promise() {
      return supervise_promise;
    }

    public void setSupervise_promise(String supervise_promise) {
      this.supervise_promise = supervise_promise;
    }

    public String getSupervise_real_text() {
      return supervise_real_text;
    }

    public void setSupervise_real_text(String supervise_real_text) {
      this.supervise_real_text = supervise_real_text;
    }

    public String getSupervise_header_dian() {
      return supervise_header_dian;
    }

    public void setSupervise_header_dian(String supervise_header_dian) {
      this.supervise_header_dian = supervise_header_dian;
    }

    public String getSupervise_placeholder() {
      return supervise_placeholder;
    }

    public void setSupervise_placeholder(String supervise_placeholder) {
      this.supervise_placeholder = supervise_placeholder;
    }

    public String getSupervise_belong_area() {
      return supervise_belong_area;
    }

    public void setSupervise_belong_area(String supervise_belong_area) {
      this.supervise_belong_area = supervise_belong_area;
    }

    public String getSupervise_dianwei() {
      return supervise_dianwei;
    }

    public void setSupervise_dianwei(String supervise_dianwei) {
      this.supervise_dianwei = supervise_dianwei;
    }

    public String getSupervise_type() {
      return supervise_type;
    }

    public void setSupervise_type(String supervise_type) {
      this.supervise_type = supervise_type;
    }

    /**
     * Despite the id suffix this value is a String, so comparing it with a numeric id needs
     * parsing here or String.valueOf on the other side.
     */
    public String getApp_home_nav_wenjixianji_id() {
      return app_home_nav_wenjixianji_id;
    }

    public void setApp_home_nav_wenjixianji_id(String app_home_nav_wenjixianji_id) {
      this.app_home_nav_wenjixianji_id = app_home_nav_wenjixianji_id;
    }

    public String getOther_report_millisecond() {
      return other_report_millisecond;
    }

    public void setOther_report_millisecond(String other_report_millisecond) {
      this.other_report_millisecond = other_report_millisecond;
    }

    public String getRead_report_millisecond() {
      return read_report_millisecond;
    }

    public void setRead_report_millisecond(String read_report_millisecond) {
      this.read_report_millisecond = read_report_millisecond;
    }

    public String getTougao_tips() {
      return tougao_tips;
    }

    public void setTougao_tips(String tougao_tips) {
      this.tougao_tips = tougao_tips;
    }

    public String getBack_image_url() {
      return back_image_url;
    }

    public void setBack_image_url(String back_image_url) {
      this.back_image_url = back_image_url;
    }

    public String getSearch_image_url() {
      return search_image_url;
    }

    public void setSearch_image_url(String search_image_url) {
      this.search_image_url = search_image_url;
    }

    public String getBack_font_color() {
      return back_font_color;
    }

    /**
     * Last accessor pair; a new setting needs a field plus a getter and setter named to match, in
     * the same form as the pairs above.
     */
    public void setBack_font_color(String back_font_color) {
      this.back_font_color = back_font_color;
    }
  }
}
