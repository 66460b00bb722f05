package com.allavan.data.datacontext;

/**
 * The data context of a unit of work run on behalf of a user.
 */
public interface IMUODataContext {

	IUserObject getUserObject();
}
