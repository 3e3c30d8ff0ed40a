/*
 * Holds a details response whose nested DataBean carries an item's text, dates, counters, flags,
 * images and a list of related entries, and can travel between Android components as a Parcelable.
 * The outer class is a plain holder for code, msg, time and data and is not itself Parcelable, so
 * only DataBean crosses a Parcel. DataBean's writeToParcel and Parcel constructor form a matched
 * pair, writing and reading fields in one fixed order that differs from the declaration order, and
 * the related entries travel through Parcel's typed list calls.
 */
package com.cybevo.lovejinan.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class GoodDetailsModel {

  private int code;
  private String msg;
  private String time;
  /**
   * Null until setData runs or a mapper fills it; since the outer class is not Parcelable, passing
   * a detail across components means passing this DataBean.
   */
  private DataBean data;

  public int getCode() {
    return code;
  }

  public void setCode(int code) {
    this.code = code;
  }

  public String getMsg() {
    return msg;
  }

  public void setMsg(String msg) {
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
   * Any field added here must be written in writeToParcel and read in the Parcel constructor at
   * the same position, or every later value is read from the wrong bytes.
   */
  public static class DataBean implements Parcelable {

    private int id;
    private String title;
    private int score;
    private String score_text;
    private int join_num;
    private String cname;
    private String wname;
    private int online;
    private int join;
    private int mess_status;
    private String mess_txt;
    private String button_text;
    /**
     * A boolean, so it crosses the Parcel as a single byte: true writes 1, and reading treats any
     * nonzero byte as true.
     */
    private boolean is_collection;
    private String start_date;
    private String start_time;
    private String end_date;
    private String end_time;
    private int way_id;
    private int cate_id;
    private int mch_id;
    private int model_id;
    private String content;
    private String desc;
    private String cover;
    private String linkurl;
    private int peoples;
    private String mname;
    /**
     * Written with writeStringList and read with createStringArrayList, so it comes back as an
     * ArrayList of the same strings; a null list is written as a -1 length and comes back null.
     */
    private List<String> images;
    private String yi_peoples;
    private String address;
    private int is_pass;
    private int type;
    private String intro;
    private String lng;
    private String lat;

    private String return_url;
    private int is_jinji;
    private int is_mountain;

    private int is_check;
    private int is_need_image;
    private int is_need_address;
    private ArrayList<GoodJinJiModel.DataBean> thing;


    @Override
    public String toString() {
      // Lists only id through is_collection, so dates, ids, images, flags and thing never show up
      // in this text; a null String appears as, for example, title='null'.
      return "DataBean{" +
              "id=" + id +
              ", title='" + title + '\'' +
              ", score=" + score +
              ", score_text='" + score_text + '\'' +
              ", join_num=" + join_num +
              ", cname='" + cname + '\'' +
              ", wname='" + wname + '\'' +
              ", online=" + online +
              ", join=" + join +
              ", mess_status=" + mess_status +
              ", mess_txt='" + mess_txt + '\'' +
              ", button_text='" + button_text + '\'' +
              ", is_collection=" + is_collection +
              '}';
    }

    /**
     * Reads fields in the exact order writeToParcel wrote them: id and title, then the four date
     * and time strings, then score, and so on down to thing. Because this is the only declared
     * constructor, DataBean has no no-argument constructor, and being protected it is reached
     * outside the package and subclasses only through CREATOR.
     */
    protected DataBean(Parcel in) {
      id = in.readInt();
      title = in.readString();
      start_date = in.readString();
      start_time = in.readString();
      end_date = in.readString();
      end_time = in.readString();
      score = in.readInt();
      score_text = in.readString();
      way_id = in.readInt();
      cate_id = in.readInt();
      mch_id = in.readInt();
      model_id = in.readInt();
      content = in.readString();
      desc = in.readString();
      cover = in.readString();
      linkurl = in.readString();
      join_num = in.readInt();
      peoples = in.readInt();
      cname = in.readString();
      wname = in.readString();
      online = in.readInt();
      mname = in.readString();
      images = in.createStringArrayList();
      yi_peoples = in.readString();
      address = in.readString();
      is_pass = in.readInt();
      type = in.readInt();
      intro = in.readString();
      join = in.readInt();
      lng = in.readString();
      lat = in.readString();
      mess_status = in.readInt();
      mess_txt = in.readString();
      button_text = in.readString();
      // Pairs with the writeByte of 1 or 0 in writeToParcel, so a stored 1 gives true and a 0
      // gives false.
      is_collection = in.readByte() != 0;

      // Everything from here on comes after is_collection on both sides of the Parcel and must
      // stay behind it, in this order, in writeToParcel too.
      return_url = in.readString();
      is_jinji = in.readInt();
      is_mountain = in.readInt();
      is_check = in.readInt();
      is_need_image = in.readInt();
      is_need_address = in.readInt();

      // ThingBean declares no CREATOR of its own, so this name resolves to the static CREATOR it
      // inherits from GoodJinJiModel.DataBean, and each element is rebuilt by that creator.
      thing = in.createTypedArrayList(ThingBean.CREATOR);
    }

    public int getId() {
      return id;
    }

    public void setId(int id) {
      this.id = id;
    }

    public String getTitle() {
      return title;
    }

    public void setTitle(String title) {
      this.title = title;
    }

    public String getStart_date() {
      return start_date;
    }

    public void setStart_date(String start_date) {
      this.start_date = start_date;
    }

    public String getStart_time() {
      return start_time;
    }

    public void setStart_time(String start_time) {
      this.start_time = start_time;
    }

    public String getEnd_date() {
      return end_date;
    }

    public void setEnd_date(String end_date) {
      this.end_date = end_date;
    }

    public String getEnd_time() {
      return end_time;
    }

    public void setEnd_time(String end_time) {
      this.end_time = end_time;
    }

    public int getScore() {
      return score;
    }

    public void setScore(int score) {
      this.score = score;
    }

    /**
     * Concatenating with an empty string always yields a non-null String: "Good" comes back as
     * "Good", while a null score_text comes back as the four characters null instead of null
     * itself.
     */
    public String getScore_text() {
      return "" + score_text;
    }

    public void setScore_text(String score_text) {
      this.score_text = score_text;
    }

    public int getWay_id() {
      return way_id;
    }

    public void setWay_id(int way_id) {
      this.way_id = way_id;
    }

    public int getCate_id() {
      return cate_id;
    }

    public void setCate_id(int cate_id) {
      this.cate_id = cate_id;
    }

    public int getMch_id() {
      return mch_id;
    }

    public void setMch_id(int mch_id) {
      this.mch_id = mch_id;
    }

    public int getModel_id() {
      return model_id;
    }

    public void setModel_id(int model_id) {
      this.model_id = model_id;
    }

    public String getContent() {
      return content;
    }

    public void setContent(String content) {
      this.content = content;
    }

    public String getDesc() {
      return desc;
    }

    public void setDesc(String desc) {
      this.desc = desc;
    }

    public String getCover() {
      return cover;
    }

    public void setCover(String cover) {
      this.cover = cover;
    }

    public String getLinkurl() {
      return linkurl;
    }

    public void setLinkurl(String linkurl) {
      this.linkurl = linkurl;
    }

    public int getJoin_num() {
      return join_num;
    }

    public void setJoin_num(int join_num) {
      this.join_num = join_num;
    }

    public int getPeoples() {
      return peoples;
    }

    public void setPeoples(int peoples) {
      this.peoples = peoples;
    }

    public String getCname() {
      return cname;
    }

    public void setCname(String cname) {
      this.cname = cname;
    }

    public String getWname() {
      return wname;
    }

    public void setWname(String wname) {
      this.wname = wname;
    }

    public int getOnline() {
      return online;
    }

    public void setOnline(int online) {
      this.online = online;
    }

    public String getMname() {
      return mname;
    }

    public void setMname(String mname) {
      this.mname = mname;
    }

    public List<String> getImages() {
      return images;
    }

    public void setImages(List<String> images) {
      this.images = images;
    }

    public String getYi_peoples() {
      return yi_peoples;
    }

    public void setYi_peoples(String yi_peoples) {
      this.yi_peoples = yi_peoples;
    }

    public String getAddress() {
      return address;
    }

    public void setAddress(String address) {
      this.address = address;
    }

    public int getIs_pass() {
      return is_pass;
    }

    public void setIs_pass(int is_pass) {
      this.is_pass = is_pass;
    }

    public int getType() {
      return type;
    }

    public void setType(int type) {
      this.type = type;
    }

    public String getIntro() {
      return intro;
    }

    public void setIntro(String intro) {
      this.intro = intro;
    }

    public int getJoin() {
      return join;
    }

    public void setJoin(int join) {
      this.join = join;
    }

    public String getLng() {
      return lng;
    }

    public void setLng(String lng) {
      this.lng = lng;
    }

    public String getLat() {
      return lat;
    }

    public void setLat(String lat) {
      this.lat = lat;
    }

    public int getMess_status() {
      return mess_status;
    }

    public void setMess_status(int mess_status) {
      this.mess_status = mess_status;
    }

    public String getMess_txt() {
      return mess_txt;
    }

    public void setMess_txt(String mess_txt) {
      this.mess_txt = mess_txt;
    }

    public String getButton_text() {
      return button_text;
    }

    public void setButton_text(String button_text) {
      this.button_text = button_text;
    }

    /**
     * Boolean getter in the is-prefix bean form, so the field is_collection gives the name
     * isIs_collection.
     */
    public boolean isIs_collection() {
      return is_collection;
    }

    public void setIs_collection(boolean is_collection) {
      this.is_collection = is_collection;
    }

    public String getReturn_url() {
      return return_url;
    }

    public void setReturn_url(String return_url) {
      this.return_url = return_url;
    }

    public int getIs_jinji() {
      return is_jinji;
    }

    public void setIs_jinji(int is_jinji) {
      this.is_jinji = is_jinji;
    }

    public int getIs_mountain() {
      return is_mountain;
    }

    public void setIs_mountain(int is_mountain) {
      this.is_mountain = is_mountain;
    }

    public int getIs_check() {
      return is_check;
    }

    public void setIs_check(int is_check) {
      this.is_check = is_check;
    }

    public int getIs_need_image() {
      return is_need_image;
    }

    public void setIs_need_image(int is_need_image) {
      this.is_need_image = is_need_image;
    }

    public int getIs_need_address() {
      return is_need_address;
    }

    public void setIs_need_address(int is_need_address) {
      this.is_need_address = is_need_address;
    }

    @Override
    public int describeContents() {
      // Returns 0 because no field is a file descriptor, the only special content this bitmask can
      // flag.
      return 0;
    }

    /**
     * Writes every field exactly once and ignores flags. Because score and way_id are both ints,
     * swapping their two writes would make the reader put way_id's value into score with no error
     * at all.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

      dest.writeInt(id);
      dest.writeString(title);
      dest.writeString(start_date);
      dest.writeString(start_time);
      dest.writeString(end_date);
      dest.writeString(end_time);
      dest.writeInt(score);
      dest.writeString(score_text);
      dest.writeInt(way_id);
      dest.writeInt(cate_id);
      dest.writeInt(mch_id);
      dest.writeInt(model_id);
      dest.writeString(content);
      dest.writeString(desc);
      dest.writeString(cover);
      dest.writeString(linkurl);
      dest.writeInt(join_num);
      dest.writeInt(peoples);
      dest.writeString(cname);
      dest.writeString(wname);
      dest.writeInt(online);
      dest.writeString(mname);
      dest.writeStringList(images);
      dest.writeString(yi_peoples);
      dest.writeString(address);
      dest.writeInt(is_pass);
      dest.writeInt(type);
      dest.writeString(intro);
      dest.writeInt(join);
      dest.writeString(lng);
      dest.writeString(lat);
      dest.writeInt(mess_status);
      dest.writeString(mess_txt);
      dest.writeString(button_text);
      dest.writeByte((byte) (is_collection ? 1 : 0));

      dest.writeString(return_url);
      dest.writeInt(is_jinji);
      // Same order as the Parcel constructor reads them
      dest.writeInt(is_mountain);
      dest.writeInt(is_check);
      dest.writeInt(is_need_image);
      dest.writeInt(is_need_address);

      // writeTypedList writes the size, then each element through its own writeToParcel after a
      // presence marker, and a null list as -1, which createTypedArrayList reads back as null.
      dest.writeTypedList(thing);

    }

    /**
     * Android looks up this static field by name when unparceling, so it must stay public, static
     * and named CREATOR; createFromParcel simply delegates to the Parcel constructor.
     */
    public static final Parcelable.Creator<DataBean> CREATOR = new Parcelable.Creator<DataBean>() {
      @Override
      public DataBean createFromParcel(Parcel source) {
        return new DataBean(source);
      }

      @Override
      public DataBean[] newArray(int size) {
        // Returns an array of nulls of the requested size for the framework to fill.
        return new DataBean[size];
      }
    };

    /**
     * Adds no fields or methods; its only constructor forwards the Parcel, so
     * GoodJinJiModel.DataBean must have a constructor taking a Parcel that is reachable from here.
     */
    public static class ThingBean extends GoodJinJiModel.DataBean {

      protected ThingBean(Parcel in) {
        super(in);
      }

    }
  }
}
