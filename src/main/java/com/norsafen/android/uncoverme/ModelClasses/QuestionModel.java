/*
 * Declares an empty class with no fields or methods, so instances carry no data.
 */
package com.norsafen.android.uncoverme.ModelClasses;

public class QuestionModel
{
}
