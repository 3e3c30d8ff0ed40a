package com.cybevo.lovejinan.model;

import java.util.List;

/**
 * One province of the bundled region JSON, with its cities and their districts.
 */
public class JsonBean {

  private List<CityListBean> cityList;
  private String name;

  public List<CityListBean> getCityList() {
    return cityList;
  }

  public String getName() {
    return name;
  }

  /** The region picker shows each province by this text. */
  @Override
  public String toString() {
    return name;
  }

  public static class CityListBean {

    private List<String> area;
    private String name;

    public List<String> getArea() {
      return area;
    }

    public String getName() {
      return name;
    }

    @Override
    public String toString() {
      return name;
    }
  }
}
