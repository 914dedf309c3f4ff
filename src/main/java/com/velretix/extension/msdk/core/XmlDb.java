package com.velretix.extension.msdk.core;

public class XmlDb {
	public final static String XML_START = "<?xml version=\"1.0\" encoding=\"UTF-8\"?>";
	
	/**
	 * 生成 xml header 第一部分
	 * @param resultRowNum
	 */
	public static String getXmlHead(int resultRowNum) {
		// Example: getXmlHead(1) gives XML_START followed by <DBSET RESULT="1">.
		String headStr = XML_START + "<DBSET RESULT=\"" + resultRowNum + "\">";
		return headStr;
	}
	
	/**
	 * 生成 xml 结尾部分
	 */
	public static String getXmlEnd() {
		String headStr = "</DBSET>";
		return headStr;
	}
	
	
	/**
	 * 数据转为 xml
	 * @param records 数据, 格式：{{name, value}, {name, value}}
	 */
	public static String toXml(String[][] records) {
		String xmlColumn = "";
		
		int columnNum = records.length;
		String name = "";
		String value = "";
		// Only values are escaped; names are written as given. An empty records array gives
		// <R></R>.
		for (int i = 0; i < columnNum; i++) {
			name = records[i][0];
			value = escape(records[i][1]);
			xmlColumn += "<C N=\"" + name + "\">" + value + "</C>";
		}
		
		String xmlBody = "<R>" + xmlColumn + "</R>";
		
		// Every message holds exactly one R row, so RESULT is always 1.
		return getXmlHead(1) + xmlBody + getXmlEnd();
	}
	
	/**
	 * 转义 xml 文本中的特殊字符, null 输出为 "null"
	 */
	private static String escape(String text) {
		// & is replaced first so the entities added after it are not escaped twice. Quotes are
		// left as they are.
		return String.valueOf(text).replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
	}
}
