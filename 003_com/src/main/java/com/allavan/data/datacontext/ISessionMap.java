package com.allavan.data.datacontext;

/**
 * The data of the user's session.
 */
public interface ISessionMap {

	IUserObject getUserObject();
}
