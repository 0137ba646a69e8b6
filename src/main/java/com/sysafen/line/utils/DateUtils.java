/*
 * Static helpers that parse, format and compare dates and clock times, building a new
 * SimpleDateFormat or Calendar on each call in the device's default time zone and locale, so calls
 * share no mutable state. The pattern constants at the top are passed to many of the methods. The
 * clock-time helpers put today's date (from getFormatToday) in front of an "HH:mm" string before
 * parsing, so only the hour and minute count. Many methods catch parse errors, print the stack
 * trace and return a fallback such as 0, null, true or an empty string instead of throwing. The
 * offset methods build on each other: minutes use hours, and hours use calendar-day offsets.
 */
package com.sysafen.line.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

/**
 * 日期格式化
 */
public class DateUtils {
    /**
     * Patterns use SimpleDateFormat letters: MM is the month, mm the minute and HH the 24-hour
     * clock. Single letters such as M or d parse and print values without zero padding.
     */
    public static final String YYYY_MM_1 = "yyyy-MM";
    public static final String YYYY_MM = "yyyy年MM月";
    public static final String YYYY = "yyyy";
    public static final String MM = "MM";
    public static final String YYYY_MM_DD_1 = "yyyy年MM月dd日";
    public static final String MM_DD_E = "MM月dd日 E";
    public static final String MM_DD_HH_MM_SS = "MM月dd日 HH:mm:ss";
    public static final String YYYY_MM_DD_HH_MM_SS = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_DATE = "yyyy-MM-dd";
    public static final String FORMAT_DATE_1 = "yyyyMMdd";
    public static final String FORMAT_DATE_YYYY_M_D = "yyyy-M-d";
    public static final String FORMAT_DATE_YYYY_M_D_H_M = "yyyy-M-d H:m";
    public static final String FORMAT_DATE_TIME = "yyyy-MM-dd HH:mm";
    public static final String FORMAT_DATE_TIME_SECOND = "yyyy-MM-dd HH:mm:ss";
    public static final String FORMAT_TIME_SECOND_DATE = "HH:mm:ss";
    /**
     * Underscore and dashes take the place of the space and colons; getCurrentTime formats with
     * this pattern.
     */
    public static final String FORMAT_DATE_TIME_SECOND_ = "yyyy-MM-dd_HH-mm-ss";
    public static final String FORMAT_TIME = "HH:mm";
    public static final String FORMAT_MONTH = "MM-dd";
    public static final String FORMAT_MONTH_DAY_TIME = "MM-dd HH:mm";
    public static final String FORMAT_MONTH_DAY_ZH = "MM月dd日";
    public static final String FORMAT_MONTH_ZH = "M月";
    /**
     * Returns the minutes since midnight for an "HH:mm" string by parsing it with today's date in
     * front, e.g. "08:30" gives 8*60+30 = 510; any parse failure returns 0.
     */
    public static int HHMMToMinute(String HHMM) {
        try {
            String strTmp = String.format("%s %s", getFormatToday(FORMAT_DATE),HHMM);
            SimpleDateFormat format =  new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date date = format.parse(strTmp);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            return calendar.get(Calendar.HOUR_OF_DAY)*60+calendar.get(Calendar.MINUTE);
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Splits on the colon and relabels the two parts, so "08:30" becomes "08时30分"; null or input
     * without a colon ends in the catch and yields "未知".
     */
    public static String HHMMToMinuteStr(String HHMM) {
        try {
            String[] splitTmp = HHMM.split(":");
            return String.format("%s时%s分",splitTmp[0],splitTmp[1]);
        }catch (Exception e){
            e.printStackTrace();
            return "未知";
        }
    }

    /**
     * Tells whether clock time curr lies inside pdd, written as "HH:mm-HH:mm", with both ends
     * included, e.g. "09:00" with "08:00-18:00" gives true; a null or empty range, or any split or
     * parse failure, returns true.
     */
    public static boolean betweenDate(String curr,String pdd) {
        try
        {
            if (TextUtils.isEmpty(pdd)) return true;
            String strTmp = getFormatToday(FORMAT_DATE);
            String currTmp = String.format("%s %s", strTmp,curr);
            // The split runs on pdd alone, before today's date (which also contains dashes) is put
            // in front, so splitdate[0] and splitdate[1] are the two clock times.
            String[] splitdate = pdd.split("-");
            String pdd1 = String.format("%s %s", strTmp,splitdate[0]);
            String pdd2 = String.format("%s %s", strTmp,splitdate[1]);
            SimpleDateFormat format =  new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm");
            Date dateCurr = format.parse(currTmp);
            Date date1 = format.parse(pdd1);
            Date date2 = format.parse(pdd2);
            return (dateCurr.getTime() >= date1.getTime() && dateCurr.getTime() <= date2.getTime());
        }catch (Exception e){
            e.printStackTrace();
            //打开
            return true;
        }
    }


    /**
     * 计算两个日期之间相差的天数
     *
     * @param date1 日期字符串
     * @param date2 日期字符串
     * @return 相差天数
     */
    @SuppressLint("SimpleDateFormat")
    public static int betweenDatesDays(String date1, String date2) {
        // Counts calendar days from date1 to date2 (both yyyy-MM-dd) from the day-of-year
        // difference plus the lengths of the years in between; a parse failure returns 0.
        try
        {
            SimpleDateFormat format1 = new SimpleDateFormat("yyyy-MM-dd");
            SimpleDateFormat format2 = new SimpleDateFormat("yyyy-MM-dd");
            Date date11 = format1.parse(date1);
            Date date21 = format2.parse(date2);
            // 转换为标准时间
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(date11);
            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(date21);
            int temp = 0;
            int day1th = cal1.get(Calendar.DAY_OF_YEAR);
            int day2th = cal2.get(Calendar.DAY_OF_YEAR);
            // 获取年份
            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            // Across years, each year from year1 up to but not including year2 adds its length,
            // then the day-of-year difference is added, e.g. day 365 of a common year to day 1 of
            // the next gives 365 + (1 - 365) = 1.
            if (year1 != year2) // 不同年
            {
                for (int i = year1; i < year2; i++) {

                    // Gregorian leap rule: divisible by 4 but not by 100, or divisible by 400, so
                    // 2000 counts 366 days and 1900 counts 365.
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) {
                        // 闰年
                        temp += 366;
                    } else {
                        // 不是闰年
                        temp += 365;
                    }
                }
                return temp + (day2th - day1th);
            } else // 同一年
            {
                return day2th - day1th;
            }
        }catch (Exception e){
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 比较两个时间
     */
    public static int compareTime(String timeStr1,String timeStr2,String format) {

        // Parses both strings with the same pattern and reduces Calendar.compareTo to -1, 0 or 1;
        // the value 100 means a string failed to parse, so callers must check for it before
        // reading the result as an order.
        DateFormat df = new SimpleDateFormat(format);
        Calendar c1 = Calendar.getInstance();
        Calendar c2 = Calendar.getInstance();
        try {
            c1.setTime(df.parse(timeStr1));
            c2.setTime(df.parse(timeStr2));
        } catch (ParseException e) {
            e.printStackTrace();
            return 100;
        }
        int result = c1.compareTo(c2);
        if(result > 0){
            return 1;
        }else if(result < 0){
            return -1;
        }else{
            return 0;
        }
    }

    /**
     * 转换成日期yyyy-MM-dd
     * @param ymd yyyy-M-d
     * @return yyyy-MM-dd或null
     */
    public static String convertMD2MMDD(String ymd){
        // The lenient single-letter pattern accepts "2024-1-5", and the result is written
        // zero-padded as "2024-01-05".
        try{
            final SimpleDateFormat separatorDateFormat = new SimpleDateFormat(FORMAT_DATE_YYYY_M_D);
            Date date = separatorDateFormat.parse(ymd);
            final SimpleDateFormat spec = new SimpleDateFormat(FORMAT_DATE);
            return spec.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 秒数转换成"天时分秒"
     */
    public static String convertTimeToServiceTime(Long timeSecondTemp) {
        // Splits a count of seconds into days, hours, minutes and seconds by integer division,
        // subtracting the larger units already taken, e.g. 90061 gives one of each and "1天1时1分1秒".
        String serviceTime = "";
        try {
            long day,hour,minute,second;
            //换算
            day = timeSecondTemp / (24 * 60 * 60);
            hour = timeSecondTemp / (60 * 60) - day*24;
            minute = timeSecondTemp/(60) - day*24*60 - hour*60;
            second = timeSecondTemp - day*24*60*60 - hour*60*60 -minute*60;


            // A zero part is written "00" while nonzero parts are not padded, so 3600 gives
            // "00天1时00分00秒"; negative parts are left out.
            if(day>=0){
                if (day==0)
                {
                    serviceTime+="00天";
                }else{
                    serviceTime+=day+"天";
                }
            }

            if(hour>=0){
                if (hour==0){
                    serviceTime+="00时";
                }else{
                    serviceTime+=hour+"时";
                }
            }

            if(minute>=0){
                if (minute==0){
                    serviceTime+="00分";
                }else{
                    serviceTime+=minute+"分";
                }
            }

            if(second>=0){
                if (second==0){
                    serviceTime+="00秒";
                }else{
                    serviceTime+=second+"秒";
                }
            }
        }catch (Exception e){
            e.printStackTrace();

        }

        return serviceTime;
    }

    /**
     * 转换成中文日期MM月dd日
     * @param ymd yyyy-MM-dd
     * @return MM月dd日或null
     */
    public static String convertYYYYMMDD2MMDD(String ymd){
        try{
            // Example: "2024-01-05" becomes "01月05日".
            final SimpleDateFormat separatorDateFormat = new SimpleDateFormat(FORMAT_DATE);
            Date date = separatorDateFormat.parse(ymd);
            final SimpleDateFormat spec = new SimpleDateFormat(FORMAT_MONTH_DAY_ZH);
            return spec.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 转换成日期MM-dd
     * @param ymd yyyy-MM-dd
     * @return MM-dd或null
     */
    public static String convertYYYYMMDD2MM_DD(String ymd){
        try{
            // Example: "2024-01-05" becomes "01-05".
            final SimpleDateFormat separatorDateFormat = new SimpleDateFormat(FORMAT_DATE);
            Date date = separatorDateFormat.parse(ymd);
            final SimpleDateFormat spec = new SimpleDateFormat(FORMAT_MONTH);
            return spec.format(date);
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
    }

    /**
     * 日期按指定格式转字符串
     *
     * @param time
     * @param format
     */
    public static String dateToString(Date time,String format) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat(format);
        String ctime = simpleDateFormat.format(time);
        return ctime;
    }



    /**
     * 传入年月日yyyy-MM-dd返回是周几(周日-周六)
     * @param dateStr yyyy-MM-dd
     * @return String
     */
    public static String dateToWeek(String dateStr) {
        String week = "";
        SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);
        String[] weekDaysName = { "周日", "周一", "周二", "周三", "周四", "周五", "周六" };
        Calendar calendar = Calendar.getInstance();

        // A parse failure is only printed, so the calendar keeps the current time and today's
        // weekday is returned.
        try {
            calendar.setTime(sdf.parse(dateStr));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // DAY_OF_WEEK runs from 1 (Sunday) to 7 (Saturday), so subtracting one indexes
        // weekDaysName directly.
        int intWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        week = weekDaysName[intWeek < 0 ? 0 : intWeek];

        return week;
    }

    /**
     * Labels a timestamp 今天, 昨天 or 前天 plus its HH:mm when today's day-of-month number minus the
     * timestamp's is 0, 1 or 2, e.g. the 5th seen on the 7th gives "前天 14:30"; any other
     * difference goes to getTime, which includes the year only when timesamp_change is true.
     */
    public static String getChatTime(boolean timesamp_change, long timesamp) {
        String result = "";
        SimpleDateFormat sdf = new SimpleDateFormat("dd");
        Date today = new Date(System.currentTimeMillis());
        Date otherDay = new Date(timesamp);
        int temp = Integer.parseInt(sdf.format(today))
                - Integer.parseInt(sdf.format(otherDay));
        switch (temp) {
            case 0:
                result = "今天 " + getHourAndMin(timesamp);
                break;
            case 1:
                result = "昨天 " + getHourAndMin(timesamp);
                break;
            case 2:
                result = "前天 " + getHourAndMin(timesamp);
                break;
            default:
                result = getTime(timesamp_change, timesamp);
                break;
        }
        return result;
    }
    /**
     * Formats the current moment with FORMAT_DATE_TIME_SECOND_, e.g. "2024-01-05_14-30-00", which
     * contains no spaces or colons.
     */
    public static String getCurrentTime() {
        Date d = new Date();
        SimpleDateFormat sf = new SimpleDateFormat(FORMAT_DATE_TIME_SECOND_);

        String sReturnTime = sf.format(d).toString();
        return sReturnTime;
    }
    /**
     * Unlike stringToDate, this lets ParseException reach the caller.
     */
    public static Date getDataByFormatString(String format, String time)
            throws ParseException {
        SimpleDateFormat dateFormat = new SimpleDateFormat(format);
        return dateFormat.parse(time);
    }



    /**
     * Lists each day after dBegin up to and including dEnd, e.g. "2024-01-01" to "2024-01-03"
     * gives ["2024-01-02", "2024-01-03"]; an end that is not after the start, or a parse failure,
     * gives an empty list.
     */
    public static List<String> getDayBetweenDates(String dBegin, String dEnd) {
        List<String> lDate = new ArrayList<String>();//存放两个日期相差的日期

        try{
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Calendar cBegin = Calendar.getInstance();//开始日期
            cBegin.setTime(sdf.parse(dBegin));//设置日期起始时间
            Calendar cEnd = Calendar.getInstance();//结束日期
            cEnd.setTime(sdf.parse(dEnd));//设置日期结束时间

            // The loop moves cBegin forward one day before adding it, which is why dBegin itself
            // is never listed; dEnd is parsed again on each pass.
            while(sdf.parse(dEnd).after(cBegin.getTime()))
            {
                cBegin.add(Calendar.DAY_OF_MONTH, 1);
                lDate.add(sdf.format(cBegin.getTime()));
            }
            System.out.println(lDate);
        }catch (Exception e){
            e.printStackTrace();
        }

        return lDate;
    }

    /**
     * Returns the date, in pattern f, reached by moving from today to weekday specWeekOfDay, given
     * as a Calendar constant from 1 (Sunday) to 7 (Saturday); null if the pattern is rejected.
     */
    private static String getDayOfWeek(String f, int specWeekOfDay) {
        String str = null;
        try {
            // 针对当前时间和指定时间的星期数进行匹配，并获取要匹配的日期
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            int currentWeekDay = cal.get(Calendar.DAY_OF_WEEK);
            if (currentWeekDay == specWeekOfDay) {
                str = sdf.format(cal.getTime());
            } else {
                int temp;
                // Sunday is always reached by going forward: from Wednesday (4), 7 - |1 - 4| = 4
                // days ahead. Other days use the plain difference, so Monday (2) seen from
                // Wednesday gives -2, two days back.
                if (specWeekOfDay == 1) {
                    temp = 7 - Math.abs(specWeekOfDay - currentWeekDay);
                } else {
                    temp = specWeekOfDay - currentWeekDay;
                }
                cal.add(Calendar.DATE, temp);
                str = sdf.format(cal.getTime());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * 获取当月第一天
     * @param f
     * @return
     */
    public static String getFirstDayOfMonth(String f) {
        // Keeps today's time of day, moves only the day to 1 and formats with pattern f; an
        // invalid pattern leaves null.
        String str = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            cal.set(Calendar.DAY_OF_MONTH,1);
            str = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * 获取当月最后一天
     * @param f
     * @return
     */
    public static String getLastDayOfMonth(String f) {
        String str = null;
        try {
            Calendar cal = new GregorianCalendar();
            SimpleDateFormat sdf = new SimpleDateFormat(f);
            cal.set(Calendar.DAY_OF_MONTH,1);
            // roll wraps the day inside the month without changing the month, so stepping back
            // from day 1 lands on the last day, e.g. 29 for a leap-year February.
            cal.roll(Calendar.DAY_OF_MONTH, -1);
            str = sdf.format(cal.getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return str;
    }
    /**
     * 根据一个格式化字符串和日期格式化日期
     * @param f
     * @param d
     * @return
     */
    public static String getFormatStrByPatternAndDate(String f, Date d) {
        SimpleDateFormat sdf = new SimpleDateFormat(f);
        return sdf.format(d);
    }
    /**获取当前年月日*/
    public static String getFormatToday(String formatStr)
    {
        // The clock-time helpers above call this to build today's date prefix.
        Date day=new Date();
        SimpleDateFormat df = new SimpleDateFormat(formatStr);
        return df.format(day);
    }

    @SuppressLint("SimpleDateFormat")
    private static String getHourAndMin(long time) {
        SimpleDateFormat format = new SimpleDateFormat(FORMAT_TIME);
        return format.format(new Date(time));
    }

    /**
     * Counts calendar days by day-of-year rather than elapsed 24-hour spans, so 23:59 and 00:01 of
     * the next day are 1 apart. When the years differ it adds the earlier year's length, or
     * subtracts now's year length when now is earlier, e.g. old day 365 of a common year and now
     * day 2 of the next give 2 - 365 + 365 = 2.
     */
    public static int getOffsetDay(long nowTimesamp, long oldTimesamp) {
        int temp = 0;
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowTimesamp);
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(oldTimesamp);
        int nowDay = now.get(Calendar.DAY_OF_YEAR);
        int oldDay = old.get(Calendar.DAY_OF_YEAR);
        int nowYear = now.get(Calendar.YEAR);
        int oldYear = old.get(Calendar.YEAR);
        if (nowYear - oldYear > 0) {
            temp = nowDay - oldDay + old.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else if (nowYear - oldYear < 0) {
            temp = nowDay - oldDay - now.getActualMaximum(Calendar.DAY_OF_YEAR);
        } else {
            temp = nowDay - oldDay;
        }
        return temp;
    }

    public static int getOffsetHour(long nowTimesamp, long oldTimesamp) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowTimesamp);
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(oldTimesamp);
        int nowHour = now.get(Calendar.HOUR_OF_DAY);
        int oldHour = old.get(Calendar.HOUR_OF_DAY);
        // Hour-of-day difference plus 24 per calendar day, e.g. 23:00 and 01:00 the next day give
        // 1 - 23 + 24 = 2.
        int result = nowHour - oldHour + getOffsetDay(nowTimesamp, oldTimesamp)
                * 24;
        return result;
    }

    public static int getOffsetMinutes(long nowTimesamp, long oldTimesamp) {
        Calendar now = Calendar.getInstance();
        now.setTimeInMillis(nowTimesamp);
        Calendar old = Calendar.getInstance();
        old.setTimeInMillis(oldTimesamp);
        int nowHour = now.get(Calendar.MINUTE);
        int oldHour = old.get(Calendar.MINUTE);
        // Same scheme one level down with the minute field: 10:59 to 11:00 gives 0 - 59 + 1*60 =
        // 1.
        int result = nowHour - oldHour + getOffsetHour(nowTimesamp, oldTimesamp)
                * 60;
        return result;

    }

    /**
     * 根据日期获取前**天的日期或后**天的日期
     */
    public static String getOldDateByDay(Date date,int day,String dateFormat ){
        if(dateFormat==null||dateFormat.isEmpty()){
            dateFormat="yyyy-MM-dd";
        }
        SimpleDateFormat simpleFormatter = new SimpleDateFormat(dateFormat);
        Date dateNew = null;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        // A day-of-month outside the month carries into the next or previous month because
        // Calendar.getInstance is lenient by default, e.g. 30 January plus 5 becomes 4 February; a
        // negative day moves backward the same way.
        calendar.set(Calendar.DAY_OF_MONTH, currentDay + day);
        try {
            // Formatting and reparsing with dateFormat drops any fields the pattern leaves out.
            dateNew = simpleFormatter.parse(simpleFormatter.format(calendar
                    .getTime()));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return simpleFormatter.format(dateNew);
    }
    /**获取指定日期(yyyy-MM-dd)加上指定天数后的日期*/
    public static String getParamsFormatToday(String formatStr,String paramsDate,long paramsDay)
    {
        Date date = null;
        try {
            date = new SimpleDateFormat("yyyy-MM-dd").parse(paramsDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }

        // paramsDate must be yyyy-MM-dd, since a failed parse leaves date null here.
        long date_long=date.getTime();
        // Adds paramsDay whole 24-hour spans in milliseconds, e.g. 2 days add 172800000; the int
        // product 86400000 fits and is then widened by the long paramsDay, and a negative count
        // moves backward.
        long oneday=1000*60*60*24*paramsDay;//paramsDay天的毫秒数

        Date newDate =new Date(date_long+oneday);
        SimpleDateFormat df = new SimpleDateFormat(formatStr);

        return df.format(newDate);
    }
    /**获取当前日期加上指定天数后的日期*/
    public static String getFormatToday(String formatStr,long paramsDay)
    {
        // Same millisecond offset as getParamsFormatToday but from the current moment, so the time
        // of day is kept when the pattern shows it.
        long oneday=1000*60*60*24*paramsDay;//paramsDay天的毫秒数
        long date_long = new Date().getTime();
        Date newDate =new Date(date_long+oneday);
        SimpleDateFormat df = new SimpleDateFormat(formatStr);
        return df.format(newDate);
    }
    // 获取指定日期的后一天
    public static String getSpecifiedDayAfter(String specifiedDay) {
        Calendar c = Calendar.getInstance();
        Date date = null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day = c.get(Calendar.DATE);
        // Day-of-month plus one carries past the month end through the lenient calendar, e.g. 31
        // January becomes 1 February; the result is always written as yyyy-MM-dd.
        c.set(Calendar.DATE, day + 1);

        String dayAfter = new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayAfter;
    }

    // 获取指定日期的前一日
    public static String getSpecifiedDayBefore(String specifiedDay){//可以用来计算昨天。
        Calendar c = Calendar.getInstance();
        Date date=null;
        try {
            date = new SimpleDateFormat("yy-MM-dd").parse(specifiedDay);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        c.setTime(date);
        int day=c.get(Calendar.DATE);
        // Day minus one reaches 0 on the first of a month, which the lenient calendar turns into
        // the last day of the previous month.
        c.set(Calendar.DATE,day-1);

        String dayBefore=new SimpleDateFormat("yyyy-MM-dd").format(c.getTime());
        return dayBefore;
    }

    @SuppressLint("SimpleDateFormat")
    private static String getTime(boolean timesamp_change, long timesamp) {
        SimpleDateFormat format;
        // true gives yyyy-MM-dd HH:mm with the year; false gives only MM-dd HH:mm.
        if (timesamp_change) {
            format = new SimpleDateFormat(FORMAT_DATE_TIME);
        } else {
            format = new SimpleDateFormat(FORMAT_MONTH_DAY_TIME);
        }
        return format.format(new Date(timesamp));
    }
    /**
     * 获取某日是星期几
     * @param date
     * @return
     */
    public static String getWeekOfDate(Date date) {
        // Same DAY_OF_WEEK minus one lookup as dateToWeek, but with 星期 names and a Date input.
        String[] weekDaysName = { "星期日", "星期一", "星期二", "星期三", "星期四", "星期五","星期六"};
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int intWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
        return weekDaysName[intWeek<0?0:intWeek];
    }
    /**
     * Unlike dateToWeek, a parse failure returns null rather than today's weekday.
     */
    public static String getWeekOfDateStr(String dateStr) {
        String[] weekDaysName = { "周日", "周一", "周二", "周三", "周四", "周五","周六"};
        String week = "";
        try {
            SimpleDateFormat sdf = new SimpleDateFormat(FORMAT_DATE);

            Calendar calendar = Calendar.getInstance();
            calendar.setTime(sdf.parse(dateStr));
            int intWeek = (calendar.get(Calendar.DAY_OF_WEEK) - 1);
            week = weekDaysName[intWeek<0?0:intWeek];
        }catch (Exception e){
            e.printStackTrace();
            return null;
        }
        return week;
    }
    /**
     * 分钟转换成小时
     * @param minutes
     * @return
     */
    public static String minutesTohours(int minutes) {
        // Splits the minutes into hours and zero-padded minutes, e.g. 125 gives "2h05m".
        String strTime="";
        try {
            int cc = minutes / 60;
            int n = minutes % 60;
            strTime = String.format("%dh%02dm",cc,n);
        }catch (Exception e){
            e.printStackTrace();
        }
        return strTime;
    }
    // 字符串转化为日期
    public static Date stringToDate(String datetime,String format){
        // format是与datetime相匹配的格式
        SimpleDateFormat formatter=new SimpleDateFormat(format);
        // Returns null instead of throwing when datetime does not match format.
        try {
            Date date=formatter.parse(datetime);
            return date;
        } catch (ParseException e) {
            return null;
        }
    }
    // 字符串日期格式化
    public static String stringToDateFormat(String datetime,String oldformat,String newformat){
        // oldformat和newformat与datetime相匹配,newformat是目标格式
        SimpleDateFormat formatter=new SimpleDateFormat(oldformat);
        // Parses with oldformat and formats again with newformat, e.g. "2024-01-05" from
        // yyyy-MM-dd to MM月dd日 gives "01月05日"; null when the parse fails.
        try {
            Date date=formatter.parse(datetime);
            return dateToString(date,newformat);
        } catch (ParseException e) {
            return null;
        }
    }
}
