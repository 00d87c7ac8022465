/*
 * Holds a single process-wide mutable static boolean flag that starts as true.
 */
package top.dortario.batterytool.common;

public class AppCommonData {
    public static boolean hasNetwork = true;
}
