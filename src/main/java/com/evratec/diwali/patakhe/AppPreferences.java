/*
 * Public static strings giving a host, a service path and four script names.
 */
package com.evratec.diwali.patakhe;

public class AppPreferences {

	/**
	 * Host and path both end in a slash.
	 */
	public static String HOST_NAME="http://api.scoreservice.example/";
	public static String PATH_TO_SERVICE = "Patakhe/";
	public static String REGISTER_USER = "signUpforUser.php";
	public static String LOGIN_USER = "Login.php";
	public static String GET_SCORE = "getScore.php";
	public static String INSERT_SCORE = "storeinsert.php";
	
	
}
