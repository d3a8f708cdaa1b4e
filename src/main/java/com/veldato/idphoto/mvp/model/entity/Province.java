/*
 * Builds a three-level area tree for the cn.addapp pickers library: Province holds a list of City,
 * and City holds a list of County. Each level extends the library's ItemBean and stores its name
 * through setAreaName.
 */
package com.veldato.idphoto.mvp.model.entity;

import cn.addapp.pickers.entity.ItemBean;

import java.util.ArrayList;
import java.util.List;

public class Province extends ItemBean {
    /**
     * Each list starts as an empty ArrayList, not null, so it can be iterated at once. setCities
     * replaces the list object, so passing null brings the null case back.
     */
    private List<City> cities = new ArrayList<>();


    /**
     * Stores the name through ItemBean; the no-argument constructor leaves the name at whatever
     * ItemBean sets by default.
     */
    public Province(String name) {
        super.setAreaName(name);
    }

    public List<City> getCities() {
        return cities;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
    }

    public Province() {
    }



    public static class City extends ItemBean{
        private List<County> counties = new ArrayList<>();
        /**
         * provinceId and cityId are plain strings; nothing checks them against the parent object,
         * so keep them matched by hand.
         */
        private String provinceId;

        public City() {
        }

        public List<County> getCounties() {
            return counties;
        }

        public String getProvinceId() {
            return provinceId;
        }

        public void setCounties(List<County> counties) {
            this.counties = counties;
        }

        public void setProvinceId(String provinceId) {
            this.provinceId = provinceId;
        }

        public City(String name) {
            super.setAreaName(name);
        }

        /**
         * County is nested inside City and is written as Province.City.County outside these
         * classes.
         */
        public static class County extends ItemBean{
            private String cityId;

            public County() {
            }

            public String getCityId() {
                return cityId;
            }

            public void setCityId(String cityId) {
                this.cityId = cityId;
            }

            public County(String name) {
                super.setAreaName(name);
            }
        }
    }


}
