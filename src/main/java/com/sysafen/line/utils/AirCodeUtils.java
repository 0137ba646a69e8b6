/*
 * Turns an airport code into a lowercase key in which each ASCII digit is spelled out as a word
 * and an underscore separates digit words from each other and from the letters that follow them.
 * nameConvertLowerCase does the lowercasing, and specialConversion builds the key on top of it.
 * Both return an empty string instead of throwing when the conversion fails.
 */
package com.sysafen.line.utils;

/**
 * 对数字机场代码进行特殊转换
 */
public class AirCodeUtils {

    /**
     * 机场代码转换为小写方法
     */
    public static String nameConvertLowerCase(String name){
        String result = "";
        try {
            // A null name makes toLowerCase throw, and the catch leaves the empty default.
            result = name.toLowerCase();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 将数字转换为英文名称
     */
    public static String specialConversion(String englishName){
        String result = "";
        try {
            //1、首先将字母转换成为小写
            String lowercaseString = nameConvertLowerCase(englishName);
            //2、对数字进行转换和检查
            boolean hasRea = false;//前一个字符是否为数字
            StringBuilder key = new StringBuilder();
            // For example, "a12b" gives "a", then "_one", "_two", "_b", so the result is
            // "a_one_two_b".
            for (int i = 0; i < lowercaseString.length(); i++) {
                char xChar = lowercaseString.charAt(i);
                if(xChar>='0' && xChar<='9'){
                    hasRea = true;
                    // The range check above ensures that this parse always yields a value from 0
                    // to 9.
                    int zone = Integer.parseInt(String.valueOf(xChar));
                    String keyWords = "";
                    // Only a digit at index 0 gets no underscore prefix, so "12" becomes "one_two"
                    // and not "_one_two".
                    if(i==0){
                        keyWords = "" + keyWords;
                    }else if(i>0){
                        keyWords = keyWords + "_";
                    }
                    if(zone==0){
                        key.append(String.format("%s%s%s", keyWords, "zone", ""));
                    }else if(zone==1){
                        key.append(String.format("%s%s%s", keyWords, "one", ""));
                    }else if(zone==2){
                        key.append(String.format("%s%s%s", keyWords, "two", ""));
                    }else if(zone==3){
                        key.append(String.format("%s%s%s", keyWords, "three", ""));
                    }else if(zone==4){
                        key.append(String.format("%s%s%s", keyWords, "four" , ""));
                    }else if(zone==5){
                        key.append(String.format("%s%s%s", keyWords, "five", ""));
                    }else if(zone==6){
                        key.append(String.format("%s%s%s", keyWords, "six", ""));
                    }else if(zone==7){
                        key.append(String.format("%s%s%s", keyWords, "seven", ""));
                    }else if(zone==8){
                        key.append(String.format("%s%s%s", keyWords, "eight", ""));
                    }else if(zone==9){
                        key.append(String.format("%s%s%s", keyWords, "nine", ""));
                    }
                }else {
                    // hasRea marks that the previous character was a digit, so only the first
                    // non-digit after a digit run gets an underscore before it.
                    if(hasRea){
                        key.append("_").append(xChar);
                    }else {
                        key.append(xChar);
                    }
                    hasRea = false;
                }
            }
            // If an exception is thrown, the partial key is discarded and the empty default is
            // returned.
            result = key.toString();
        }catch (Exception e){
            e.printStackTrace();
        }
        return result;
    }

}
