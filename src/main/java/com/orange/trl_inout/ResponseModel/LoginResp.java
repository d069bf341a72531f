/*
 * Carries the result of a login call as one DataBean with login and employee IDs, names, code,
 * department, designation and a login date. Pref.getCustomObject is typed to exactly this DataBean
 * and rebuilds it from stored JSON with Gson. Gson matches fields by exact name, so each field
 * name acts as the persisted key.
 */
package com.orange.trl_inout.ResponseModel;

public class LoginResp extends CommonResponse {

    /**
     * Null until set or filled by a deserializer.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested, so it can be created and stored without an outer LoginResp, as Pref does.
     */
    public static class DataBean {
        /**
         * Login_ID and Emp_ID are separate ints, so the login account and the employee record each
         * keep their own ID. An absent value reads as 0.
         */
        private int Login_ID;
        private String Login_Name;
        private int Cmp_ID;
        private int Emp_ID;
        private String Emp_Full_Name;
        /**
         * Emp_Left is text rather than a boolean, and its values are not interpreted here.
         */
        private String Emp_Left;
        private String Image_Name;
        private String Alpha_Emp_Code;
        /**
         * LoginDate is camel case, unlike the underscored fields, and its spelling must match the
         * source key exactly.
         */
        private String LoginDate;
        private String Dept_Name;
        private String Desig_Name;

        public String getAlpha_Emp_Code() {
            return Alpha_Emp_Code;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment writes the
         * field.
         */
        public void setAlpha_Emp_Code(String alpha_Emp_Code) {
            Alpha_Emp_Code = alpha_Emp_Code;
        }

        public int getLogin_ID() {
            return Login_ID;
        }

        public void setLogin_ID(int Login_ID) {
            this.Login_ID = Login_ID;
        }

        public String getLogin_Name() {
            return Login_Name;
        }

        public void setLogin_Name(String Login_Name) {
            this.Login_Name = Login_Name;
        }

        public int getCmp_ID() {
            return Cmp_ID;
        }

        public void setCmp_ID(int Cmp_ID) {
            this.Cmp_ID = Cmp_ID;
        }

        public int getEmp_ID() {
            return Emp_ID;
        }

        public void setEmp_ID(int Emp_ID) {
            this.Emp_ID = Emp_ID;
        }

        public String getEmp_Full_Name() {
            return Emp_Full_Name;
        }

        public void setEmp_Full_Name(String Emp_Full_Name) {
            this.Emp_Full_Name = Emp_Full_Name;
        }

        public String getEmp_Left() {
            return Emp_Left;
        }

        public void setEmp_Left(String Emp_Left) {
            this.Emp_Left = Emp_Left;
        }

        public String getImage_Name() {
            return Image_Name;
        }

        public void setImage_Name(String Image_Name) {
            this.Image_Name = Image_Name;
        }

        public String getDept_Name() {
            return Dept_Name;
        }

        public void setDept_Name(String Dept_Name) {
            this.Dept_Name = Dept_Name;
        }

        public String getDesig_Name() {
            return Desig_Name;
        }

        public void setDesig_Name(String Desig_Name) {
            this.Desig_Name = Desig_Name;
        }

        public String getLoginDate() {
            return LoginDate;
        }

        public void setLoginDate(String loginDate) {
            LoginDate = loginDate;
        }
    }
}
