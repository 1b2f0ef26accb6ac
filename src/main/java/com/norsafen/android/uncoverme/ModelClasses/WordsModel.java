/*
 * Wraps one word string as a Serializable value that compares equal to another by trimmed,
 * case-insensitive text.
 */
package com.norsafen.android.uncoverme.ModelClasses;

import android.util.Log;

import java.io.Serializable;

public class WordsModel implements Serializable
{
    private String Words;
    public WordsModel(String words)
    {
        this.Words = words;
    }


    /**
     * For example, " Cat" and "cat " match; on a match this also writes both trimmed words to the
     * error log.
     */
    @Override
    public boolean equals(Object obj)
    {
        WordsModel wordsModel=(WordsModel) obj;
        if (wordsModel.Words.trim().equalsIgnoreCase(this.Words.trim()))
        {
            Log.e("sdfskfsdf","first obj word "+wordsModel.Words.trim()+" class word "+this.Words.trim());
            return true;
        }
        else
            {
                return false;
        }
    }

    public String getWords() {
        return Words;
    }

    public void setWords(String words) {
        Words = words;
    }
}
