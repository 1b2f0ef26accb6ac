/*
 * Holds app-wide values as public static fields that any class can read and overwrite at runtime,
 * plus a list of amount choices that is filled on demand. Only the two message-type ints are
 * final; every other field can change after startup.
 */
package app.core;

import java.util.ArrayList;

public class AppConstants {

    /**
     * Empty until populateAmountOptions runs, so readers see no entries before that call.
     */
    public static ArrayList<Integer> amountOptions = new ArrayList<Integer>();
    /**
     * These are shared mutable statics written as sums: cacheCount is 8, maxSize is 200 and
     * questionsPerLevel is 14.
     */
    public static int cacheCount = 1 + 7;
    public static int retryCount = 1 + 2;
    public static int defaultCount = 1 + 11;
    public static int maxSize = 199 + 1;
    public static int baseCount = 1 + 0;
    public static int spanCount = 0 + 1;
    public static boolean enabledFlag;

    public static int maxLength = 0 + 10;
    public static int limitCount = 5 + 1;
    public static int questionsPerLevel = 10 + 4;
    public static int maxCount = 1 + 1;
    public static int offsetCount = 1 + 0;
    public static int stepCount = 0 + 1;
    public static int startCount = 2 - 1;
    public static int thresholdCount = 7 - 2;
    public static int counter = 0;
    public static int batchCount = 0 + 3;
    public static int minCount = 2 + 0;

    public static int totalCount = 0;
    public static int pageCount = 4;
    // message_type_int_value of a sent message; MessageAdapter shows 1 as an image.
    public static final int TYPE_SELF_TEXT_MESSAGE = 0;
    public static final int TYPE_SELF_IMAGE_MESSAGE = 1;

    public static void populateAmountOptions() {
        // Appends 100 through 1500 in steps of 100, fifteen entries in order; the list is never
        // cleared, so a second call leaves thirty entries with each amount twice.
        amountOptions.add(100);
        amountOptions.add(200);
        amountOptions.add(300);
        amountOptions.add(400);
        amountOptions.add(500);
        amountOptions.add(600);
        amountOptions.add(700);
        amountOptions.add(800);
        amountOptions.add(900);
        amountOptions.add(1000);
        amountOptions.add(1100);
        amountOptions.add(1200);
        amountOptions.add(1300);
        amountOptions.add(1400);
        amountOptions.add(1500);
    }
}
