/*
 * Holds the app's custom C2D_MESSAGE permission name as a string constant.
 */
package com.MelmeVik.fugen.myapplication;

public final class Manifest {
    public static final class permission {
        public static final String C2D_MESSAGE = "com.MelmeVik.fugen.myapplication.permission.C2D_MESSAGE";
    }

}
