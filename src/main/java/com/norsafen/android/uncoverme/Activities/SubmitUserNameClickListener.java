/*
 * Validates the sign-up form before registration continues. Gender must be chosen first. The name,
 * lowercased with spaces removed, must then pass a repeated-character check and the banned regex
 * patterns, the age must be over 18, and the name must pass banned substrings, a banned word list
 * and a length check on the raw input. Each failed check shows a toast and stops; only when all
 * pass does it show the progress bar and call fetchInstanceId on the activity.
 */
package com.norsafen.android.uncoverme.Activities;

import android.util.Log;
import android.view.View;

import app.core.AppConstants;
import app.core.ToastHelper;

import com.norsafen.android.uncoverme.ModelClasses.WordsModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

class SubmitUserNameClickListener implements View.OnClickListener {

    final FirstLoginScreen ctx;

    SubmitUserNameClickListener(FirstLoginScreen context) {
        ctx = context;
    }

    @Override
    public void onClick(View v) {
        // Gender must have more than one character, so an empty or one-letter value counts as not
        // chosen.
        if (ctx.gender.length()>1){

            // All later pattern and word checks use this normalized form, so "Ab C" is checked as
            // "abc".
            String tempUserName = ctx.userNameInput.getText().toString().toLowerCase().replaceAll(" ","");
            if (tempUserName.trim().length()<1){
                ToastHelper.showToast(ctx, "Enter name",false);
                return;
            }
            boolean isBad = false;
            // Reject names in which one character repeats too many times in a row
            Pattern pattern = Pattern.compile("(\\w)(\\1+)");
            Matcher m = pattern.matcher(tempUserName);
            StringBuffer filterResult = new StringBuffer();
            // Each match is one run of a repeated word character: in "aaab", group 1 is "a" and
            // group 2 is "aa", giving a run of 3, which is rejected when it is above
            // AppConstants.minCount.
            while (m.find()) {
                if (m.group(2).length()+1>AppConstants.minCount){
                    isBad=true;
                    break;
                }
                Log.e("dkfsfksffs", "pattern if true user m.group(1) " + m.group(1)+ " filter result m.group(2) = "+m.group(2));
                // filterResult collects a run-length form such as "a3b", which is only logged.
                m.appendReplacement(filterResult, m.group(1) + (m.group(2).length()+1));
            }
            m.appendTail(filterResult);
            Log.e("dkfsfksffs", "string is  " + filterResult+" is bad staus "+isBad);
            if (isBad){
                ToastHelper.showToast(ctx, "Choose different user name",false);
                return;
            }
            for (int i = 0; i < ToastHelper.bannedPatterns.size(); i++) {
                // Pattern.matches needs the whole name to match, not just a part of it.
                if (Pattern.matches(ToastHelper.bannedPatterns.get(i), tempUserName)) {
                    isBad=true;
                    Log.e("dkfsfksffs", "pattern if true user name " + tempUserName+ " filter result isBad = "+isBad);
                    break;
                }
                Log.e("dkfsfksffs", "pattern else true user name " + tempUserName+ " filter result isBad = "+isBad);
            }
            Log.v("dkfsfksffs", "pattern user name "+tempUserName+" filter result isBad = "+isBad);
            if (isBad){
                ToastHelper.showToast(ctx, "Choose different user name",false);
                return;
            }
            // The age must be strictly above 18, so 18 itself gets the age toast; an empty age
            // field also fails.
            if (ctx.userAgeInput.getText().toString().trim().length() > 0 && Integer.parseInt(
                    ctx.userAgeInput.getText().toString()) > 18) {
                for (int i = 0; i < ToastHelper.bannedWords.size(); i++) {
                    // This is a substring test, so a banned word anywhere inside the name rejects
                    // it.
                    if (tempUserName.contains(ToastHelper.bannedWords.get(i))) {
                        isBad=true;
                        Log.e("dkfsfksffs", "if true user name " + tempUserName+ " filter result isBad = "+isBad);
                        break;
                    }
                    Log.e("dkfsfksffs", "else true user name " + tempUserName+ " filter result isBad = "+isBad);
                }
                Log.v("dkfsfksffs", "user name "+tempUserName+" filter result isBad = "+isBad);
                if (isBad){
                    ToastHelper.showToast(ctx, "Choose different user name",false);
                    return;
                }
                // This check uses the raw input with case and spaces kept, and relies on
                // WordsModel equality for the contains test.
                if (ToastHelper.bannedWordModels.contains(new WordsModel(ctx.userNameInput.getText().toString()))) {
                    ToastHelper.showToast(ctx, "Choose different user name", false);
                    return;
                }
                else {
                    // The raw length, spaces included, must be 2 to 19 characters.
                    if (ctx.userNameInput.getText().toString().length()<20 && ctx.userNameInput.getText().toString().length()>1) {
                        ctx.progressBar.setVisibility(View.VISIBLE);
                        ctx.fetchInstanceId();
                    }
                    else {
                        ToastHelper.showToast(ctx, "Choose different user name", false);
                    }
                }
            } else {
                ToastHelper.showToast(ctx, "This community is for more then 18 year old people",false);
                return;
            }
        }
        else {
            ToastHelper.showToast(ctx, "Please Choose your gender",false);
        }
    }
}
