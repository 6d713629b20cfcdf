/*
 * Declares an Application subclass whose only member, a static main method, has an empty body.
 */
package com.zenlavik.mobileinfo;

import android.app.Application;

public class MobileInfo extends Application
{

public static void main(String[] args)
{
}
}
