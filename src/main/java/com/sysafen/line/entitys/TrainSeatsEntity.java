/*
 * Holds one train's timetable details together with one seat-class record as a pair of plain
 * mutable beans, with no validation or conversion anywhere. TrainSeatsEntity only wraps the two
 * nested beans. Both start null until their setters are called. The getters return the same
 * objects that were set, so changes made through a returned bean show up in the entity.
 */
package com.sysafen.line.entitys;

public class TrainSeatsEntity {
    /**
     * Null until setTrainInfo is called, so callers reading departure or arrival data should
     * expect null on a fresh instance.
     */
    private TrainInfoBean trainInfo;
    private TrainSeatsBean trainSeat;

    public TrainInfoBean getTrainInfo() {
        return trainInfo;
    }

    public TrainSeatsBean getTrainSeat() {
        return trainSeat;
    }

    public void setTrainInfo(TrainInfoBean trainInfo) {
        this.trainInfo = trainInfo;
    }

    public void setTrainSeat(TrainSeatsBean trainSeat) {
        this.trainSeat = trainSeat;
    }

    /**
     * Describes one seat class: its type label, price and remaining count, plus two string ids
     * kept exactly as given.
     */
    public static class TrainSeatsBean {
        private String id;
        private String trainInfoId;
        private String seatType;
        /**
         * The price is kept as text, so any arithmetic or comparison on it needs parsing by the
         * caller; an empty or non-numeric string passes through unchanged.
         */
        private String seatPrice;
        /**
         * A primitive int, so it reads 0 when never set and cannot tell "not supplied" apart from
         * "none left".
         */
        private int seatCount;

        public String getId() {
            return id;
        }

        public String getTrainInfoId() {
            return trainInfoId;
        }

        public String getSeatType() {
            return seatType;
        }

        public String getSeatPrice() {
            return seatPrice;
        }

        public int getSeatCount() {
            return seatCount;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTrainInfoId(String trainInfoId) {
            this.trainInfoId = trainInfoId;
        }

        public void setSeatType(String seatType) {
            this.seatType = seatType;
        }

        public void setSeatPrice(String seatPrice) {
            this.seatPrice = seatPrice;
        }

        public void setSeatCount(int seatCount) {
            this.seatCount = seatCount;
        }
    }

    /**
     * Timetable details for one run. Every date, time, city and station value is an unparsed
     * string, so its format is whatever the supplier used.
     */
    public static class TrainInfoBean {
        private String id;
        private String trainNo;
        private String depCity;
        private String arrCity;
        private String depDate;
        /**
         * A primitive int that defaults to 0 when unset; its unit is not fixed by this class.
         */
        private int travelTime;
        private String arrDate;
        private String depTime;
        private String depStation;
        private String arrTime;
        private String arrStation;

        public String getId() {
            return id;
        }

        public String getTrainNo() {
            return trainNo;
        }

        public String getDepCity() {
            return depCity;
        }

        public String getArrCity() {
            return arrCity;
        }

        public String getDepDate() {
            return depDate;
        }

        public int getTravelTime() {
            return travelTime;
        }

        public String getArrDate() {
            return arrDate;
        }

        public String getDepTime() {
            return depTime;
        }

        public String getDepStation() {
            return depStation;
        }

        public String getArrTime() {
            return arrTime;
        }

        public String getArrStation() {
            return arrStation;
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTrainNo(String trainNo) {
            this.trainNo = trainNo;
        }

        public void setDepCity(String depCity) {
            this.depCity = depCity;
        }

        public void setArrCity(String arrCity) {
            this.arrCity = arrCity;
        }

        public void setDepDate(String depDate) {
            this.depDate = depDate;
        }

        public void setTravelTime(int travelTime) {
            this.travelTime = travelTime;
        }

        public void setArrDate(String arrDate) {
            this.arrDate = arrDate;
        }

        public void setDepTime(String depTime) {
            this.depTime = depTime;
        }

        public void setDepStation(String depStation) {
            this.depStation = depStation;
        }

        public void setArrTime(String arrTime) {
            this.arrTime = arrTime;
        }

        public void setArrStation(String arrStation) {
            this.arrStation = arrStation;
        }
    }
}
