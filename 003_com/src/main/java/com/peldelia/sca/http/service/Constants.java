/*
 * Holds the map keys and category values used to read a service call's request and write its
 * result. They follow the nested shape in the class comment, where a parameter may carry a
 * "__category" and "property" entries holding key/value pairs or further nested properties.
 */
package com.peldelia.sca.http.service;

/**
 * var params=[{'__category' :'xml',
 * 'property' : [ {'key':'prop1' , 'value':'1'},
 * 
 * {'key':'prop2' , 'property': [ {'key': 'subProp1' , 'value':'2'},
 * {'key':'subProp2' , 'value':'3'} ] }, {'key':'prop3' , 'property' : [
 * {'key':'subProp3' , 'value' : '1'}, {'key':'subProp4' , 'value' : '2'} ] } ]
 * },'1','2'];
 * 
 */
public class Constants {

	public final static String AJAX_CALL = "ajaxCall";

	/**
	 * cutil.ws.ajaxCall时需要的参数名
	 */
	public static final String SERVICE_NAME = "serviceName";
	public static final String OPERATE_NAME = "operateName";
	public static final String PARAMS = "params";

	// 函数参数
	public static final String PARAM = "param";

	/**
	 * PARAM_VALUE, PROPERTY_VALUE and RETURN_VALUE all hold "value", so one key serves parameters,
	 * properties and return values.
	 */
	public static final String PARAM_VALUE = "value";

	public static final String __TYPE = "__type";

	public static final String __CATEGORY = "__category";

	/**
	 * The value matched is "primeval", not the constant's suffix, so comparisons must use this
	 * constant.
	 */
	public static final String __CATEGORY_PRIMITIVE = "primeval";

	public static final String __CATEGORY_ENTITY = "entity";

	public static final String __CATEGORY_COLLECTION = "collection";
	
	public static final String __CATEGORY_FORM = "form";
	
	public static final String __CATEGORY_XML = "xml";

	public static final String PROPERTY = "property";

	public static final String PROPERTY_KEY = "key";

	public static final String PROPERTY_VALUE = "value";

	// 函数反回值
	public static final String RETURN = "return";
	public static final String RETURN_VALUE = "value";

	public static final String EXCEPTION = "exception";

}
