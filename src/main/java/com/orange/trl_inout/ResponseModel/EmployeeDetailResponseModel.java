/*
 * Carries a single employee profile in a nested DataBean, covering company, department, grade,
 * designation, branch, contact, address and image details. The response and DataBean both
 * implement Serializable, so the whole object can go through Java serialization.
 * Pref.getCustomObjectEmployee rebuilds a DataBean from JSON with Gson, which matches fields by
 * their exact names, so these names double as the stored JSON keys. Renaming one would leave
 * previously stored data unread for that field.
 */
package com.orange.trl_inout.ResponseModel;

import java.io.Serializable;

/**
 * Java serialization writes only what is serializable. If CommonResponse does not itself implement
 * Serializable, its fields are not written, and its no-arg constructor reinitializes them on read.
 */
public class EmployeeDetailResponseModel extends CommonResponse implements Serializable {

    /**
     * A single object, not a list, and null until set.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Being static, DataBean holds no reference to an outer response. That lets Pref build and
     * store it on its own, and it must also be Serializable for the outer object to serialize.
     */
    public static class DataBean implements Serializable {
        /**
         * The int IDs default to 0 when absent from the source data, so a missing ID can't be told
         * apart from a real 0.
         */
        private int Emp_ID;
        private int Cmp_ID;
        /**
         * Emp_code is text and kept separately from the numeric Emp_ID.
         */
        private String Emp_code;
        private String Emp_Full_Name_new;
        /**
         * The join date is raw text in whatever format it arrived; nothing here parses or checks
         * it.
         */
        private String Date_Of_Join;
        private String Gender;
        private int Dept_ID;
        private String Dept_Name;
        private int Grd_ID;
        private String Grd_Name;
        /**
         * Desig_Id uses a lower-case d, unlike the other _ID fields. Gson matches names exactly,
         * so this casing has to stay as is to keep being filled.
         */
        private int Desig_Id;
        private String Desig_Name;
        private int Branch_ID;
        private String Branch_Name;
        /**
         * Phone numbers and the zip code are strings, which keeps leading zeros and symbols such
         * as plus signs intact.
         */
        private String Work_Tel_No;
        private String Mobile_No;
        /**
         * This holds the superior's display name only, with no superior ID beside it.
         */
        private String Emp_Full_Name_Superior;
        private String Work_Email;
        private String Street_1;
        private String City;
        private String State;
        private String Zip_code;
        private String Home_Tel_no;
        /**
         * Mobile_No1 is independent of Mobile_No; both can be set, and neither is derived from the
         * other.
         */
        private String Mobile_No1;
        private String Other_Email;
        /**
         * Image_Name and Image_Path are stored apart, and this class never joins them into one
         * location.
         */
        private String Image_Name;
        private String Image_Path;

        public int getEmp_ID() {
            return Emp_ID;
        }

        public void setEmp_ID(int Emp_ID) {
            this.Emp_ID = Emp_ID;
        }

        public int getCmp_ID() {
            return Cmp_ID;
        }

        public void setCmp_ID(int Cmp_ID) {
            this.Cmp_ID = Cmp_ID;
        }

        public String getEmp_code() {
            return Emp_code;
        }

        public void setEmp_code(String Emp_code) {
            this.Emp_code = Emp_code;
        }

        public String getEmp_Full_Name_new() {
            return Emp_Full_Name_new;
        }

        public void setEmp_Full_Name_new(String Emp_Full_Name_new) {
            this.Emp_Full_Name_new = Emp_Full_Name_new;
        }

        public String getDate_Of_Join() {
            return Date_Of_Join;
        }

        public void setDate_Of_Join(String Date_Of_Join) {
            this.Date_Of_Join = Date_Of_Join;
        }

        public String getGender() {
            return Gender;
        }

        public void setGender(String Gender) {
            this.Gender = Gender;
        }

        public int getDept_ID() {
            return Dept_ID;
        }

        public void setDept_ID(int Dept_ID) {
            this.Dept_ID = Dept_ID;
        }

        public String getDept_Name() {
            return Dept_Name;
        }

        public void setDept_Name(String Dept_Name) {
            this.Dept_Name = Dept_Name;
        }

        public int getGrd_ID() {
            return Grd_ID;
        }

        public void setGrd_ID(int Grd_ID) {
            this.Grd_ID = Grd_ID;
        }

        public String getGrd_Name() {
            return Grd_Name;
        }

        public void setGrd_Name(String Grd_Name) {
            this.Grd_Name = Grd_Name;
        }

        public int getDesig_Id() {
            return Desig_Id;
        }

        public void setDesig_Id(int Desig_Id) {
            this.Desig_Id = Desig_Id;
        }

        public String getDesig_Name() {
            return Desig_Name;
        }

        public void setDesig_Name(String Desig_Name) {
            this.Desig_Name = Desig_Name;
        }

        public int getBranch_ID() {
            return Branch_ID;
        }

        public void setBranch_ID(int Branch_ID) {
            this.Branch_ID = Branch_ID;
        }

        public String getBranch_Name() {
            return Branch_Name;
        }

        public void setBranch_Name(String Branch_Name) {
            this.Branch_Name = Branch_Name;
        }

        public String getWork_Tel_No() {
            return Work_Tel_No;
        }

        public void setWork_Tel_No(String Work_Tel_No) {
            this.Work_Tel_No = Work_Tel_No;
        }

        public String getMobile_No() {
            return Mobile_No;
        }

        public void setMobile_No(String Mobile_No) {
            this.Mobile_No = Mobile_No;
        }

        public String getEmp_Full_Name_Superior() {
            return Emp_Full_Name_Superior;
        }

        public void setEmp_Full_Name_Superior(String Emp_Full_Name_Superior) {
            this.Emp_Full_Name_Superior = Emp_Full_Name_Superior;
        }

        public String getWork_Email() {
            return Work_Email;
        }

        public void setWork_Email(String Work_Email) {
            this.Work_Email = Work_Email;
        }

        public String getStreet_1() {
            return Street_1;
        }

        public void setStreet_1(String Street_1) {
            this.Street_1 = Street_1;
        }

        public String getCity() {
            return City;
        }

        public void setCity(String City) {
            this.City = City;
        }

        public String getState() {
            return State;
        }

        public void setState(String State) {
            this.State = State;
        }

        public String getZip_code() {
            return Zip_code;
        }

        public void setZip_code(String Zip_code) {
            this.Zip_code = Zip_code;
        }

        public String getHome_Tel_no() {
            return Home_Tel_no;
        }

        public void setHome_Tel_no(String Home_Tel_no) {
            this.Home_Tel_no = Home_Tel_no;
        }

        public String getMobile_No1() {
            return Mobile_No1;
        }

        public void setMobile_No1(String Mobile_No1) {
            this.Mobile_No1 = Mobile_No1;
        }

        public String getOther_Email() {
            return Other_Email;
        }

        public void setOther_Email(String Other_Email) {
            this.Other_Email = Other_Email;
        }

        public String getImage_Name() {
            return Image_Name;
        }

        public void setImage_Name(String Image_Name) {
            this.Image_Name = Image_Name;
        }

        public String getImage_Path() {
            return Image_Path;
        }

        public void setImage_Path(String Image_Path) {
            this.Image_Path = Image_Path;
        }
    }
}
