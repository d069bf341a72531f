/*
 * Holds an attendance response whose payload is a list of per-employee rows. Each row has an
 * employee ID and name, in and out times, a duration and a date, all kept as text, plus two
 * integer In and Out values.
 */
package com.orange.trl_inout.ResponseModel;

import java.util.List;

public class AttendanceRespnseModel extends CommonResponse {

    /**
     * No initializer, so this stays null until setData runs or a deserializer fills it; check for
     * null before iterating.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        private int Emp_Id;
        private String Emp_Full_Name;
        private String In_Time;
        private String Out_Time;
        private String Duration;
        /**
         * In and Out carry no meaning in this class and read as 0 when never set.
         */
        private int In;
        private int Out;
        /**
         * For_Date is plain text, so no date parsing or validation happens here.
         */
        private String For_Date;

        public int getEmp_Id() {
            return Emp_Id;
        }

        public void setEmp_Id(int Emp_Id) {
            this.Emp_Id = Emp_Id;
        }

        public String getEmp_Full_Name() {
            return Emp_Full_Name;
        }

        public void setEmp_Full_Name(String Emp_Full_Name) {
            this.Emp_Full_Name = Emp_Full_Name;
        }

        public String getFor_Date() {
            return For_Date;
        }

        /**
         * The parameter differs from the field only in case, so the bare assignment still targets
         * the field.
         */
        public void setFor_Date(String for_Date) {
            For_Date = for_Date;
        }

        public String getIn_Time() {
            return In_Time;
        }

        public void setIn_Time(String In_Time) {
            this.In_Time = In_Time;
        }

        public String getOut_Time() {
            return Out_Time;
        }

        public void setOut_Time(String Out_Time) {
            this.Out_Time = Out_Time;
        }

        public String getDuration() {
            return Duration;
        }

        public void setDuration(String Duration) {
            this.Duration = Duration;
        }

        public int getIn() {
            return In;
        }

        public void setIn(int in) {
            In = in;
        }

        public int getOut() {
            return Out;
        }

        public void setOut(int out) {
            Out = out;
        }
    }
}
