/*
 * Static helpers for null-tolerant string checks, number and date conversion, URL editing, size
 * and play-count formatting, code-point aware replacement, reflection-based object-to-JSON, and
 * Android resource and debug lookups. Many checks go through isEmpty, which also treats any casing
 * of "null" as empty. Because String.valueOf on a null object yields "null", the Object-taking
 * converters return their default for null. Number parsers catch every exception and fall back to
 * the default. replaceString relies on checkRange and then getCharIndexAt to turn code-point
 * positions into char indexes.
 */
package com.tencent.qqlive.utils;

import android.annotation.SuppressLint;
import android.os.Build;
import android.text.TextUtils;
import android.view.MotionEvent;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.math.BigDecimal;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Formatter;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Vector;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/** 默认字符串说明
 *1、长度为零的字符串  “”
 *2、字符串可以为空(null) 不能使用字符串“NULL”或“null”。
 *3、无效内容，大小写“N”、“U”、“L”组合。
 * **/

/** 辅助检查工具 **/
public class StringUtils {
	
	// 离线下载中，判断url地址是否正常的正则表达式
	public static final String HTTP_PATTERN_STR = "((http(s)?://url\\.cn/)([-A-Za-z0-9_\\$\\+\\!*:@&=?/~#%'`]*)*)|((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)";
    /**
     * Pattern "#0.0" keeps at least one integer digit and exactly one decimal. For example,
     * 3.14159 formats as "3.1", and 0.25 as "0.2" under DecimalFormat's default half-even
     * rounding.
     */
    public static DecimalFormat dFormat = new DecimalFormat("#0.0");
	/** 中文编码为url地址中包含中文的编码 */
	public static String encoding(String url) {
		// Empty here covers null, "" and any casing of "null", all mapped to "" before
		// UriUtils.encode is reached.
		if (isEmpty(url)) {
			return "";
		}
		return UriUtils.encode(url);
	}

	/** 去除空字符串定义中的null */
	public static String maskNull(String deWithStr) {
		// Returns "" for null, "" and "null" in any casing; any other text, including blanks, is
		// returned unchanged.
		if (isEmpty(deWithStr) || "NULL".equals(deWithStr.toUpperCase())) {// 长度为零或者
																			// 等于NULL
			return "";
		}
		return deWithStr;
	}
	public static String editTextStr = null;
	
	/**
	 * <br>
	 * 功能简述:处理URL字符串
	 * <br>
	 * 功能详细描述:将"&amp;"替换为"&"，空格编码为"%20"，缺少"http://"前缀时补上
	 * 
	 * @param url
	 * @return
	 */
	public static String maskUrl(String url) {
		if (isEmpty(url)) {
			return "";
		} else {
			String httpStr = "http://";
			url = url.trim();
			url = url.replaceAll("&amp;", "&");
			url = url.replaceAll(" ", "%20");
			url = url.trim();
			if (isEmpty(url)) {
				return "";
			} else if (url.startsWith(httpStr)) {
				return url;
			} else {
				url = httpStr + url;
				return url;
			}
		}
	}

	/** 是否为空 **/
	public static boolean isEmpty(String str) {
		// Any casing of "null" counts as empty, so "Null" returns true; whitespace-only text does
		// not count as empty.
		return (null == str || "".equals(str) || "NULL".equals(str
				.toUpperCase()));
	}

	/** 是否为空 , 不能为null**/
	public static boolean isEmptyStr(String str) {
		// Unlike isEmpty, the literal "null" counts as non-empty here.
		return (null == str || "".equals(str));
	}

	/** 是否不为空 , 不能为null**/
	public static boolean isNotEmptyStr(String str) {
		return !(null == str || "".equals(str));
	}


	/** 是否不为空 **/
	public static boolean isNotEmpty(String str) {
		// Checks only null and length, so "null" counts as non-empty; this is not the negation of
		// isEmpty.
		return !(null == str || 0 >= str.length());
	}

	/** 对象转字符串 **/
	public static String toStr(Object str, String defaultStr) {
		// String.valueOf(null) yields "null", which isEmpty treats as empty, so a null object
		// returns defaultStr.
		if (isEmpty(String.valueOf(str))) {
			return defaultStr;
		}
		return String.valueOf(str);
	}
	
	
	/**
	 * 添加URL参数
	 * <br>
	 * 功能详细描述:url不含"?"时以"?"连接参数，否则以"&"连接（url已以"?"或"&"结尾时直接追加）
	 * 
	 * @param url
	 * @param argment
	 * @return
	 */
	public static String appendUrl(String url, String argment) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
		
		// A "?" at index 0 is treated like no query because the test is indexOf <= 0. For example,
		// "a?x=1" plus "y=2" gives "a?x=1&y=2", while "a" gives "a?y=2".
		if(url.indexOf("?") <= 0){
			url = url + "?" + argment;
		}else{
			if(url.endsWith("?")){
				url = url + argment;
			}else if(url.endsWith("&")){
				url = url + argment;
			}else{
				url = url + "&"+ argment;
			}
		}
		return url;
	}

	/**
	 * 删除给定url中key=value键值对中对应的key参数。
	 * <br>
	 * 功能详细描述:
	 * <br>
	 * 注意:此方法删除键值对的同时，也会将键值符号一并删除。例如url：ttp://...?now=0&a=b中 调用removeUrlParam，可以得到新的url：ttp://...?now=0
	 * @param url
	 * @param key
	 * @return
	 */
	public static String removeUrlParam(String url, String key) {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
			// Order matters. A later parameter is cut together with its leading "&", so
			// "h?now=0&a=b" without a becomes "h?now=0". A first parameter is cut with its
			// trailing "&" and the "?" put back, so the same url without now becomes "h?a=b". The
			// last step drops a "?" left with nothing after it.
			url = url.replaceAll("&" + key + "=[^&]*", "");
			url = url.replaceAll("\\?" + key + "=[^&]*[&]?", "?");
			url = url.replaceAll("\\?$", "");//如果自后有？，则删除
		return url;
	}
	
	public static String getValueFromUri(String url,String key)
    {
		if (TextUtils.isEmpty(url)) {
			return "";
		}
    	// Scans the word=word pairs in order and returns the value of the first whose key equals
    	// key. Values stop at the first non-word character, so "a=b-c" gives "b"; no match gives
    	// "".
    	String matchs = "(\\w+)=(\\w+)";
    	Pattern pattern = Pattern.compile(matchs);
    	Matcher matcher = pattern.matcher(url);
    	while (matcher.find()) {
			if (matcher.group(1).equals(key)) {
				return matcher.group(2);
			}
		}
    	return "";
    }
	
	/**
	 * Splits src on the literal text regex using indexOf, not a pattern. For example, split(",",
	 * "a,,b") gives ["a", "", "b"].
	 */
	public static String[] split(String regex, String src) {
		if (regex == null || src == null) {
			return null;
		}
		Vector v = new Vector();
		int startIndex = 0;
		int endIndex = src.indexOf(regex, startIndex);
		if (endIndex == -1) {
			v.addElement(src);
		} else {
			while (endIndex != -1) {
				v.addElement(src.substring(0, endIndex));
				startIndex = endIndex + Math.max(1, regex.length());
				src = src.substring(startIndex, src.length());
				endIndex = src.indexOf(regex, 0);
			}
			// endIndex is -1 here, so the remainder is dropped only when it is empty. For example,
			// "a,b," gives ["a", "b"].
			if(endIndex != src.length() - 1) {
				v.addElement(src);
			}
		}
		String[] temp = new String[v.size()];
		v.copyInto(temp);
		return temp;
	}

	/** 字符串转int **/
	public static int toInt(Object str, int defaultInt) {
		// A null object or any casing of "null" returns defaultInt without parsing. Text
		// Integer.parseInt rejects, such as "1.5" or " 7", also returns the default.
		if (isEmpty(String.valueOf(str))) {
			return defaultInt;
		}
		try {
			return Integer.parseInt(String.valueOf(str));
		} catch (Exception e) {
			return defaultInt;
		}
	}
	/** 字符串转float **/
	public static float toFloat(Object str, float defaultFloat) {
		if (isEmpty(String.valueOf(str))) {
			return defaultFloat;
		}
		try {
			return Float.parseFloat(String.valueOf(str));
		} catch (Exception e) {
			return defaultFloat;
		}
	}

	/** 字符串转double **/
	public static double toDouble(Object str, double defaultDouble) {
		if (isEmpty(String.valueOf(str))) {
			return defaultDouble;
		}
		try {
			return Double.parseDouble(String.valueOf(str));
		} catch (Exception e) {
			return defaultDouble;
		}
	}
	
	/**
	 * 格式化double浮点数， 保留一位小数
	 * @param str
	 * @param defaultDouble
	 * @return
	 */
	public static String decimalFormat(Object str, double defaultDouble){
		// Non-numeric input formats the default instead, so ("abc", 2.0) gives "2.0".
		return dFormat.format(toDouble(str, defaultDouble));
	}
	
	/** 字符串转long **/
	public static long toLong(Object str, long defaultLong) {
		if (isEmpty(String.valueOf(str))) {
			return defaultLong;
		}
		try {
			return Long.parseLong(String.valueOf(str));
		} catch (Exception e) {
			return defaultLong;
		}
	}
	/** 字符串转long **/
	public static long toLong(String str) {
		 // Falls back to 0, so a result of 0 cannot tell "0" apart from unparsable input.
		 return toLong(str, 0);
	}
	
	/** 字符串转int **/
	public static int toInt(String str) {
		 return toInt(str, 0);
	}

	/** 是否为空List **/
	public static boolean isEmptyList(List<?> list) {
		return (list == null || list.size() == 0);
	}

	/** 是否为空Map **/
	public static boolean isEmptyMap(Map<?, ?> map) {
		return (map == null || map.size() == 0);
	}

	/** 是否为空数组 **/
	public static boolean isEmptyArray(Object[] obj) {
		return isEmptyArray(obj, 1);
	}

	/** 数组是否为空或长度小于count */
	public static boolean isEmptyArray(Object[] obj, int count) {
		// True when obj is null or has fewer than count elements; for example, a 2-element array
		// with count 3 counts as empty.
		return (obj == null || obj.length < count);
	}


    /**
     * 将一种时间格式的字符串转化为另一种时间格式的字符串
     * @param dateStr 原来的字符串日期 格式为：yyyy-MM-dd HH:mm:ss
     * @param rule 新的时间规则 如：yyyy年MM月dd日 HH时mm分ss秒类推
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static String dateString2String(String dateStr,String rule){
        // The source pattern is fixed, so dateStr must match yyyy-MM-dd HH:mm:ss. A ParseException
        // is printed and yields "".
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置原始日期格式
        try {
            Date date = df.parse(dateStr);
            return dataFormat(date, rule);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return "";
    }


    /**
     * 将字符串日期转化成日期类
     * @param dateStr 字符串日期，格式由rule指定
     * @param rule 日期格式
     * @return
     */
    @SuppressLint("SimpleDateFormat")
    public static Date dateString2Date(String dateStr,String rule){
        Date date = null;
        DateFormat sdf = new SimpleDateFormat(rule);
        try {
            // On ParseException the stack trace is printed and null is returned, so callers must
            // handle a null date.
            date = sdf.parse(dateStr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


	/**
	 * 日期转为字符串 <br>
	 * 按rule格式化输出
	 */
    @SuppressLint("SimpleDateFormat")
	public static String dataFormat(Date date, String rule) {
        // A null date yields "" rather than an exception.
        if(date == null) {
            return "";
        }
		DateFormat df = new SimpleDateFormat(rule);
		return df.format(date);
	}

	/** 日期转为字符串 <br>
	 * 格式化输出yyyy-MM-dd HH:mm:ss
	 */
	public static String dataFormat(Date date) {
		return dataFormat(date, "yyyy-MM-dd HH:mm:ss");
	}

	/**
	 * 获取"MM-dd HH:mm:ss.SSS"格式时间
	 * @return
	 */
	public static String getLongTimeStr() {
		return dataFormat(new Date(), "MM-dd HH:mm:ss.SSS");
	}

	/** 转换为百分比小数后两位 2位小数-100表示百分比 **/
	public static Double string2DoubleScale(String str, int scale) {
		// Rounds half-up to two decimals, then divides by 100. For example, "12.345" becomes 12.35
		// and then about 0.1235. Text that BigDecimal cannot parse throws NumberFormatException.
		if (isEmpty(str)) {
			return 0.00;
		}
		return new BigDecimal(str).setScale(2, BigDecimal.ROUND_HALF_UP)
				.doubleValue() / 100.0;
	}

	public static Integer toDoubleScale(String str, int scale) {
		// Rounds half-up to scale decimals, multiplies by 100 and truncates to int. For example,
		// ("0.1234", 2) gives 0.12, then 12. A scale below 1 returns 0.
		if (isEmpty(str) || scale < 1) {
			return 0;
		}
		return (int) (new BigDecimal(str).setScale(scale,
				BigDecimal.ROUND_HALF_UP).multiply(new BigDecimal(100)).doubleValue());
	}

	/** 把字节转换成B,KB,MB,GB **/
	public static String byte2XB(long temp) {
		// Thresholds are powers of 1024, and calXB cuts rather than rounds the scaled float. For
		// example, 1536 gives "1.5KB" and 1610612736 gives "1.5GB". Values of 1024^4 or more fall
		// through to plain bytes.
		if (temp < 1024) {
			// byte
			return String.valueOf(temp) + "B";
		} else if (temp < 1048576) {
			// k byte
			return calXB(temp * 1.0F / 1024) + "KB";
		} else if (temp < 1073741824) {
			// m byte
			return calXB(temp * 1.0F / (1024 * 1024)) + "MB";
		} else if (temp < 1099511627776L) {
			// g byte
			return calXB(temp * 1.0F / (1024 * 1024 * 1024)) + "GB";
		}
		return String.valueOf(temp) + "B";
	}

	/** 过滤选集期 **/
	public static String cleanperiod(String str) {
		// Removes one trailing "期", so "第12期" becomes "第12"; null and other strings come back
		// unchanged.
		if (str != null && str.length() >= 1 && str.endsWith("期")) {
			return (String) str.subSequence(0, str.length() - 1);
		} else {
			return str;
		}
	}

	/** 去除时间字符串中空格后的部分，只保留日期 **/
	public static String getDate(String str) {
		// Keeps the text before the first space; null and "" are returned as they are.
		return str == null || str.equals("") ? str : str.split(" ")[0];
	}

	// 参数temp为换算单位后的大小，截取保留最多两位小数
	public static String calXB(float temp) {
		// Works on the float's decimal text and truncates to at most two fraction digits. For
		// example, 1.2345F gives "1." plus "23", which is "1.23"; 2.0F stays "2.0".
		String str = temp + "";
		String strInt = str.substring(0, str.indexOf(".") + 1);
		String strDou = str.substring(str.indexOf(".") + 1);
		if (strDou.length() > 1) {
			strDou = strDou.substring(0, 2);
		}
		return strInt + strDou;
	}


    /**
     * 格式化View的播放次数
     * @param viewCount
     * @return
     */
    public static String formatViewCount(long viewCount){
        if(viewCount == 0){
            return "0";
        }
        StringBuilder strBuff = new StringBuilder();

        // Units are 万 (10,000) and 亿 (100,000,000), each with one truncated decimal that is left
        // out when zero. For example, 123456 gives wan 12 and bai 3, so "12.3万". 250000000 gives
        // yi 2 with 5000 wan left, so "2.5亿".
        long wan = viewCount / 10000;

        if(wan > 0L){
            long yi = wan / 10000;

            if(yi > 0L){
                wan = wan % 10000;

                strBuff.append(yi);

                // wan now holds the remainder below one 亿, and its thousands digit becomes the
                // decimal of the 亿 value.
                long bai_wan = wan / 1000;
                if(bai_wan > 0){
                    strBuff.append(".");
                    strBuff.append(bai_wan);
                }

                strBuff.append("亿");
            }else{
                long qian = wan % 10000;
                strBuff.append(qian);

                long bai = (viewCount % 10000) / 1000;

                if(bai > 0){
                    strBuff.append(".");
                    strBuff.append(bai);
                }

                strBuff.append("万");
            }
        }else{
            // Counts under 10000, and negative counts, are printed as plain numbers.
            strBuff.append(viewCount);
        }
        return strBuff.toString();
    }


	/**
	 * 将播放时间形式化成 00:00:00 模式
	 * @param time
	 * @return
	 */
	public static String stringForTime(int time) {
		StringBuilder viewText = new StringBuilder();
		Formatter viewFormatter = new Formatter(viewText, Locale.getDefault());

		// time is in milliseconds, and hours are not wrapped at 24. For example, 3725000 gives
		// 01:02:05 and 90000000 gives 25:00:00.
		int seconds = time / 1000;
		int secondsDisplay = seconds % 60;

		int minutesDisplay = (seconds / 60) % 60;

		int hoursDisplay = seconds / 3600;

		viewText.setLength(0);

		return viewFormatter.format("%02d:%02d:%02d", hoursDisplay, minutesDisplay, secondsDisplay).toString();
	}

    public static String removeBlankAndN(String source) {
        // isEmpty inputs, including null and "null", come back unchanged. Otherwise every newline
        // and tab is removed, inner ones too, and the ends are trimmed.
        return isEmpty(source) ? source : source.replace("\n", "").replace("\t", "").trim();
    }
    
    /** 判断是否是正常的数字内容 **/
	public static boolean isNumeric(String str) { 
		try{
			// Anything Double.parseDouble accepts counts, such as "1e5", "NaN" or " 12 " with
			// spaces. A null input throws inside the try and yields false.
			Double.parseDouble(str); 
			return true;
		}catch (Exception e){ //抛出异常，字符串肯定不是一个数字，返回false
			return false;
		}
		}
	
	/** 判断是否是小米手机上至少5位的数字内容 **/
	public static boolean isXiaomiAutoNumeric(String str) {
		// The manufacturer must equal "Xiaomi" exactly. The trimmed text needs at least 5
		// characters and must pass isNumeric, so "12345" passes and "1234" does not.
		if(Build.MANUFACTURER.compareTo("Xiaomi") == 0)
			return str!=null&&str.trim().length()>=5?isNumeric(str.trim()):false;
		return false;
	}


	public static String object2Json(Object object) {
		String result;
		// A null object gives "{}"; otherwise the getter map from object2Map is serialized by
		// JSONObject.
		Map map = object2Map(object);
		if (map == null) {
			result = "{}";
		} else {
			JSONObject jsonObject = new JSONObject(map);
			result = jsonObject.toString();
		}
		return result;
	}

	public static Map object2Map(Object object) {
		if (object == null) {
			return null;
		} else {
			final Map map = new HashMap();
			final Method[] methods;
			final Class<?> type = object.getClass();
			// 有类加载器时取全部公共方法，否则取本类声明的方法
			if (type.getClassLoader() != null) {
				methods = type.getMethods();
			} else {
				methods = type.getDeclaredMethods();
			}
			for (int i = 0; i < methods.length; i++) {
				try {
					final Method ms = methods[i];
					final int modifier = ms.getModifiers();
					if (Modifier.isPublic(modifier)) {
						String key = "";
						final String methodName = ms.getName();
						// get 方法
						if (methodName.startsWith("get")) {
							// getClass is skipped so the Class object is not added as a value. A
							// method named just get or is leaves an empty key and is dropped by
							// the length check below.
							if (("getClass".equals(methodName)) || ("getDeclaringClass".equals(methodName))) {
								continue;
							}
							// Keys keep the method name's case after the prefix, so getName gives
							// "Name" and isVip gives "Vip".
							key = methodName.substring(3);
							// is 方法 获取boolean
						} else if (methodName.startsWith("is")) {
							key = methodName.substring(2);
							// 其他方法跳过
						} else {
							continue;
						}
						// 限制get和is方法，不能有参数
						if (key.length() > 0) {
							if (ms.getParameterTypes().length == 0) {
								// Failures are swallowed per method, so one throwing getter does
								// not stop the rest; null results are left out of the map.
								final Object value = ms.invoke(object, new Object[] {});
								if (value != null) {
									map.put(key, value);
								}
							}
						}
					}
				} catch (final Exception e) {

				}
			}
			return map;
		}
	}

	public static String getString(int resId){
		return UtilsConfig.getAppContext().getResources().getString(resId);
	}

	public static String getString(int resId, Object... formatArgs){
		return UtilsConfig.getAppContext().getResources().getString(resId, formatArgs);
	}

	public static String format(String string, Object... args){
		try {
			// If String.format rejects the template, or the template is null, the raw template is
			// returned as is.
			return String.format(string, args);
		}
		catch (Exception e)
		{
			return string;
		}
	}

	public static String nullOrHash(Object obj){
		return obj == null ? "null" : String.valueOf(obj.hashCode());
	}

	// for debugging
	public static String actionToString(int action) {
		// Plain action codes are matched first. Pointer actions carry the pointer index in their
		// upper bits and so reach the second switch; for example, a second finger going down gives
		// "ACTION_POINTER_DOWN(1)".
		switch (action) {
			case MotionEvent.ACTION_DOWN:
				return "ACTION_DOWN";
			case MotionEvent.ACTION_UP:
				return "ACTION_UP";
			case MotionEvent.ACTION_CANCEL:
				return "ACTION_CANCEL";
			case MotionEvent.ACTION_OUTSIDE:
				return "ACTION_OUTSIDE";
			case MotionEvent.ACTION_MOVE:
				return "ACTION_MOVE";
			case MotionEvent.ACTION_BUTTON_PRESS:
				return "ACTION_BUTTON_PRESS";
			case MotionEvent.ACTION_BUTTON_RELEASE:
				return "ACTION_BUTTON_RELEASE";
			case MotionEvent.ACTION_HOVER_ENTER:
				return "ACTION_HOVER_ENTER";
			case MotionEvent.ACTION_HOVER_EXIT:
				return "ACTION_HOVER_EXIT";
			case MotionEvent.ACTION_HOVER_MOVE:
				return "ACTION_HOVER_MOVE";
			case MotionEvent.ACTION_SCROLL:
				return "ACTION_SCROLL";
		}
		// index comes from the pointer-index bits. The masked low byte then picks pointer down or
		// up, and any other value prints as its raw number.
		int index = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		switch (action & MotionEvent.ACTION_MASK) {
			case MotionEvent.ACTION_POINTER_DOWN:
				return "ACTION_POINTER_DOWN(" + index + ")";
			case MotionEvent.ACTION_POINTER_UP:
				return "ACTION_POINTER_UP(" + index + ")";
			default:
				return Integer.toString(action);
		}
	}

	/**
	 * 删除一段字符串，字符串中包含emoji表情时才正确，也支持中文语言
	 * @param origin
	 * @param start included
	 * @param end excluded
	 * @return
	 */
	public static String deleteString(String origin, int start, int end) {
		return replaceString(origin, start, end, "");
	}

	/**
	 * 替换一段字符串，字符串中包含emoji表情时才正确，也支持中文语言
	 * @param origin
	 * @param start included
	 * @param end excluded
	 * @param replacement
	 * @return
	 */
	public static String replaceString(String origin, int start, int end,
									   String replacement) {
		// start and end count code points. checkRange throws IndexOutOfBoundsException if they
		// fall outside 0..codePointCount or start > end. getCharIndexAt turns both into char
		// indexes: in "a", an emoji stored as two chars, then "b", range 1..2 maps to chars 1..3,
		// giving "ab".
		checkRange(origin, start, end);
		int endIndex = origin.length();
		int realStart = getCharIndexAt(origin, start);
		int realEnd = getCharIndexAt(origin, end);
		String result = origin.substring(0, realStart) + replacement
				+ origin.substring(realEnd, endIndex);

		return result;
	}

	private static int getCharIndexAt(CharSequence s, int pos) {
		int count = 0;
		int currentIndex = 0;

		while (count < pos) {
			char c = s.charAt(currentIndex);
			currentIndex++;

			// 高位代理字符与其后的低位代理字符合计为一个字符
			if (!Character.isHighSurrogate(c)) {
				count++;
			}
		}
		return currentIndex;
	}

	private static void checkRange(String origin, int start, int end) {
		// check range
		int maxLength = origin.codePointCount(0, origin.length());
		if (start < 0 || end > maxLength || start > end) {
			throw new IndexOutOfBoundsException();
		}
	}

	/**
	 * 把字符串队列转换为单个字符串，用分割符相连
	 * @param sources 要转换为字符串的对象队列
	 * @param separator 连接符
	 * @return
	 */
	public static String join(List<Object> sources, String separator) {
		// A null separator joins with nothing, a null list gives "", and null items are skipped.
		if (separator == null)
			separator = "";
		StringBuilder result = new StringBuilder();

		if (sources != null) {
			for (int i = 0, n = sources.size(); i < n; i++) {
				Object item = sources.get(i);
				if (item != null) {
					result.append(item.toString());
					if (i != n - 1) {
						result.append(separator);
					}
				}
			}
		}
		return result.toString();
	}

	/**
	 * 用多个kv参数的数组生成一个json串。字符只能是字符串型
	 * @description
	 * generate json string with key-value string array.
	 * such as: {key1 = value1, key2 = value2,...} to {"key1": "value1", "key2": "value2", ... }
	 * @param keyValues 要转换的参数
	 * @return
	 */
	public static String getJsonString(String... keyValues) {
		String result;

		try {
			JSONObject json = new JSONObject();

			if (null != keyValues && keyValues.length >= 2) {
				// Rounds down to an even count so a trailing unpaired key is dropped; for example,
				// 5 arguments give 2 pairs. Null keys or values become "", and a repeated key
				// keeps its last value.
				int count = keyValues.length / 2 * 2;

				for (int i = 0; i < count; i += 2) {
					String key = keyValues[i];
					String value = keyValues[i + 1];

					if (null == key) {
						key = "";
					}

					if (null == value) {
						value = "";
					}

					json.put(key, value);
				}
			}

			result = json.toString();
		} catch (Exception e) {
			// Any exception while building the JSON makes the result null, not "{}".
			result = null;
		}

		return result;
	}

	/**
	 * 判断是否包含html标签
	 * @param text 原文
	 */
	public static boolean isHtmlText(String text) {
		// Needs some <...> followed later by a </...>, so "<b>x</b>" matches but a lone "<br>"
		// does not. A null text throws.
		Pattern pattern = Pattern.compile(".*<.*>.*</.*>.*");
		Matcher matcher = pattern.matcher(text);
		return matcher.find();
	}

	public static String getEscapeHtmlText(String href) {
		String htmlText = href;
		// Tags are stripped only when isHtmlText succeeds; then every <...> is removed, so
		// "<b>hi</b>" gives "hi".
		if (isHtmlText(href)){
			Pattern pattern = Pattern.compile("<[^>]*>");
			Matcher matcher = pattern.matcher(href);
			return matcher.replaceAll("");
		}
		return htmlText;
	}

	public static int matchFirstLong(String str) {
		int pos = 0;
		Pattern pattern = Pattern.compile("[0-9]+");
		Matcher matcher = pattern.matcher(str);
		// Parses the first run of digits as an int, so "ep12part3" gives 12; text with no digits
		// gives 0. A minus sign is never part of the match.
		if (matcher.find()) {
			pos = Integer.valueOf(matcher.group(0));
		}
		return pos;
	}

	public static boolean isEmptyArray(Object obj) {
		// Only checks null. Arguments typed as Object[] resolve to the other overload, so this one
		// is chosen for references of other static types.
		return obj == null;
	}

	public static String getNonNullNumString(String str) {
		return str == null ? "0" : str;
	}

	public static String getNonNullString(String str) {
		return str == null ? "" : str;
	}

}
