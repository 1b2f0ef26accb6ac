/*
 * Runs the first sign-up screen: it collects a name, age and gender, gets the device's last
 * location, then creates or signs in a Firebase Auth account and merges a profile document into
 * the Firestore Users collection. onCreate binds the views, wires the listeners, connects a
 * GoogleApiClient and starts a chain of permission check, GPS check and last-location request.
 * Separate listener classes drive the sign-up from their callbacks through the package-visible
 * methods and the static access methods. saveUserData reads lastLocation, gender and both input
 * fields when it is called, so they must be set before it runs.
 */
package com.norsafen.android.uncoverme.Activities;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import app.core.ActivityNavigator;
import app.core.SessionManager;
import app.core.ToastHelper;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FieldValue;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.GeoPoint;
import com.google.firebase.firestore.SetOptions;
import com.google.firebase.iid.FirebaseInstanceId;
import com.norsafen.android.uncoverme.R;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirstLoginScreen extends AppCompatActivity {



    boolean genderChosen = false;

    //method to request for last location
    final void requestLastLocation() {
        try {
            // hasLocationPermission starts true and is only rewritten by
            // onRequestPermissionsResult, so this check passes before any permission dialog has
            // answered. The listener is registered with the activity, which ties its delivery to
            // this activity's lifecycle.
            if (hasLocationPermission) {
                //getting last location
                locationClient.getLastLocation().addOnCompleteListener(this, new LocationListener(this));
            }

        } catch (SecurityException exception) {
            // Thrown when the permission is missing at call time. The error is logged, no fix is
            // requested, and lastLocation keeps its previous value.
            Log.e("Exception: %s", exception.getMessage());
        }
    }

    //method for view binding
    private void bindViews() {
        continueButton = findViewById(R.id.continue_btn);
        userNameInput = findViewById(R.id.user_name);
        userAgeInput = findViewById(R.id.user_age);
        maleGenderLayout = findViewById(R.id.male_gender);
        femaleGenderLayout = findViewById(R.id.female_gender);
        maleImage = findViewById(R.id.male_image);
        femaleImage = findViewById(R.id.female_image);
        progressBar = findViewById(R.id.progress_bar);


    }

    //method to check location
    private void checkLocationAndProceed() {
        // With GPS on, the last known fix is requested at once. With GPS off, the
        // location-settings dialog is shown first, and onActivityResult requests the fix once that
        // dialog returns RESULT_OK.
        if (isGpsEnabled()) {
            requestLastLocation();
        } else {
            requestLocationSettings();
        }
    }

    //method to build googleApiClient
    private void buildGoogleApiClient() {
        //initializing googleApiClient
        googleApiClient = new GoogleApiClient.Builder(this).addApi(LocationServices.API)
                .build();
        // requestLocationSettings checks settings through this client, so it must exist before the
        // location chain in onCreate runs. onDestroy disconnects it.
        googleApiClient.connect();
    }

    @Override
    protected void onDestroy() {
        googleApiClient.disconnect();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_first_login_screen);

        // Crash reporting is started before the helpers, views and location flow below, so
        // failures in those steps are reported.
        Crashlytics crashlyticsKit = new Crashlytics();
        io.fabric.sdk.android.Fabric.with(this, crashlyticsKit);
        auth = FirebaseAuth.getInstance();
        firestore = FirebaseFirestore.getInstance();
        locationClient = LocationServices.getFusedLocationProviderClient(this);

        ToastHelper.initAnalytics();
        ToastHelper.initNotifications();
        ToastHelper.initLocale();

        // Views must be bound before setClickListeners attaches listeners to them. The
        // GoogleApiClient must be built before the permission branch below, which can reach
        // requestLocationSettings.
        bindViews();

        setClickListeners();

        buildGoogleApiClient();

        // Without fine-location permission, the runtime request runs first. Its answer arrives in
        // onRequestPermissionsResult, which resumes the same chain only on a grant.
        if (hasFineLocationPermission()) {
            checkLocationAndProceed();
        } else {
            requestLocationPermission();
        }

    }

    /**
     * Gate for requestLastLocation. It is rewritten on every permission result and becomes true
     * again only when request 2231 is granted.
     */
    private boolean hasLocationPermission = true;

    // The enable-location dialog of LocationSettingsCallback answers under 2473.
    @Override
    protected void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 2473 && resultCode == RESULT_OK) requestLastLocation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String permissions[], int[] grantResults) {
        hasLocationPermission = false;

        switch (requestCode) {
            // Only request code 2231 is handled. Any other code, or a denial, leaves
            // hasLocationPermission false.
            case 2231: {

                // An empty grantResults array, which Android delivers when the request is
                // interrupted, counts as a denial.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    hasLocationPermission = true;
                    checkLocationAndProceed();
                }
                break;
            }
        }
    }

    @Override
    protected void onStart() {
        // A returning user skips this screen: the FirebaseAuth user, its uid and the uid kept in
        // SessionManager must all be present. By the time this runs, onCreate has already started
        // the permission and location flow.
        FirebaseUser currentUser = auth.getCurrentUser();
        SessionManager session = new SessionManager(getApplicationContext());
        if (currentUser != null && FirebaseAuth.getInstance().getUid() != null && session.getUid() != null) {
            ActivityNavigator.openMainCleared(this);
        }
        super.onStart();
    }

    //checking for location permission
    private boolean hasFineLocationPermission() {
        return android.support.v4.content.ContextCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }


    @SuppressLint("ClickableViewAccessibility")
    private void setClickListeners() {
        // Gender choice uses touch listeners rather than click listeners, which is why the
        // ClickableViewAccessibility lint warning is suppressed on this method.
        continueButton.setOnClickListener(new SubmitUserNameClickListener(this));
        maleGenderLayout.setOnTouchListener(new GenderMaleTouchListener(this));
        femaleGenderLayout.setOnTouchListener(new GenderFemaleTouchListener(this));
    }

    //getting the instance id of the device
    final void fetchInstanceId() {
        // The token result is handled by FirstLoginTokenListener and failures by
        // InstanceIdFailureListener.
        FirebaseInstanceId.getInstance().getInstanceId()
                .addOnCompleteListener(new FirstLoginTokenListener(this))
                .addOnFailureListener(new InstanceIdFailureListener(this));
    }

    ProgressBar progressBar;

    private RelativeLayout continueButton, maleGenderLayout, femaleGenderLayout;
    ImageView maleImage, femaleImage;
    boolean isSaving = false;
    FirebaseAuth auth;
    EditText userNameInput, userAgeInput;
    FirebaseFirestore firestore;
    private FusedLocationProviderClient locationClient;

    private GoogleApiClient googleApiClient;
    /**
     * Only saveUserData assigns this field in this class, from a geocoded lastLocation. Without a
     * fix or an address, it keeps its initial value when stored.
     */
    String country = "";
    String gender = "";


    //checking for gps is enabled or not
    public boolean isGpsEnabled() {

        // Only the GPS provider is checked, so a device with only network location turned on
        // counts as disabled and is sent to the settings dialog.
        LocationManager service = (LocationManager) getSystemService(LOCATION_SERVICE);
        boolean enabled = service
                .isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (!enabled) {
            return false;
        } else {
            return true;
        }
    }

    boolean isUploading = false;

    //requesting for location permission
    public void requestLocationPermission() {
        // Below Android 6.0, permissions are granted at install time, so the chain continues
        // directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (android.support.v4.content.ContextCompat.checkSelfPermission(this,
                    Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                // After an earlier denial, an indefinite snackbar explains the need, and its
                // ENABLE action goes to LocationPermissionClickListener instead of asking straight
                // away.
                if (ActivityCompat.shouldShowRequestPermissionRationale(this,
                        Manifest.permission.ACCESS_FINE_LOCATION)) {

                    Snackbar.make(findViewById
                                    (android.R.id.content), R.string.PERMISSION_SNACK_BAR_MESSAGE,
                            Snackbar.LENGTH_INDEFINITE).
                            setAction("ENABLE", new LocationPermissionClickListener(this)).show();
                } else {
                    // 2231 is the code that onRequestPermissionsResult matches on.
                    requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                            2231);
                }

            } else {
                checkLocationAndProceed();
            }
        } else {
            checkLocationAndProceed();
        }
    }

    //requesting user to enable gps
    public void requestLocationSettings() {
        // High accuracy with a 30 s interval and a 5 s fastest interval. The request only
        // describes the settings needed for the check, and no location updates are subscribed
        // here.
        LocationRequest locationRequest = LocationRequest.create();
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        locationRequest.setInterval(30 * 1000);
        locationRequest.setFastestInterval(5 * 1000);

        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
        // setAlwaysShow makes the resolution dialog appear without a "never" option.
        builder.setAlwaysShow(true);

        PendingResult<LocationSettingsResult> locationSettingsRequest = LocationServices.SettingsApi.
                checkLocationSettings(googleApiClient, builder.build());
        locationSettingsRequest.setResultCallback(new LocationSettingsCallback(this));

    }

    // lets the separate listener classes reach the private methods below
    static void accessSaveUserData(FirstLoginScreen screen, String deviceToken) {
        screen.saveUserData(deviceToken);
    }

    static void accessSetupNewUser(FirstLoginScreen screen, String deviceToken) {
        screen.setupNewUser(deviceToken);
    }

    /**
     * Null until a fix is stored. While it is null, saveUserData skips the country lookup and
     * writes a null User_geo_point.
     */
    Location lastLocation = null;

    /**
     * deviceToken comes from the earlier instance-id step. The age field must parse as an int, or
     * Integer.parseInt throws before any write is made.
     */
    private void saveUserData(String deviceToken) {

        GeoPoint geoPoint = null;

        if (lastLocation != null) {
            try {
                geoPoint = new GeoPoint(lastLocation.getLatitude(), lastLocation.getLongitude());
                Geocoder gcd = new Geocoder(this, Locale.getDefault());
                // Up to three addresses are requested, but only the first country name is used. A
                // geocoder failure lands in the catch, which leaves country unchanged while
                // keeping the GeoPoint already built.
                List<Address> addresses = gcd.getFromLocation(lastLocation.getLatitude(), lastLocation.getLongitude(), 3);
                if (addresses.size() > 0)
                    country = addresses.get(0).getCountryName();

            } catch (Exception ex) {
                Log.e("sdfskdfssdf", "this is error " + ex.getMessage());
            }
        }

        Log.e("sdfjdkslff", " sign in successfully ");

        String devManufacturer = Build.MANUFACTURER;
        String devBrand = Build.BRAND;
        String devBoard = Build.BOARD;
        String devHardWare = Build.HARDWARE;
        String devSerial = Build.SERIAL;
        String devBootLoader = Build.BOOTLOADER;
        String devUser = Build.USER;
        String devHost = Build.HOST;
        String devVersion = Build.VERSION.RELEASE;
        int devSdkInt = Build.VERSION.SDK_INT;
        String devBuildId = Build.ID;
        long devBuildTime = Build.TIME;
        String devBuildFingerPrint = Build.FINGERPRINT;
        String wlanMacAddress = ToastHelper.getMacAddress("wlan0");
        String ethMacAddress = ToastHelper.getMacAddress("eth0");

        String ipV4Address = ToastHelper.getIpAddress(true);
        String ipV6Address = ToastHelper.getIpAddress(false);

        // The keys become Firestore field names. With SetOptions.merge, fields already in the
        // document but absent from this map are kept.
        Map<String, Object> userMap = new HashMap<>();
        userMap.put("dev_manufacturer", devManufacturer);
        userMap.put("dev_brand", devBrand);
        userMap.put("dev_board", devBoard);
        userMap.put("dev_hardware", devHardWare);
        userMap.put("dev_serial", devSerial);
        userMap.put("dev_bootloader", devBootLoader);
        userMap.put("dev_user", devUser);
        userMap.put("dev_host", devHost);
        userMap.put("dev_version", devVersion);
        userMap.put("dev_sdk_int", devSdkInt);
        userMap.put("dev_build_id", devBuildId);
        userMap.put("dev_build_time", devBuildTime);
        userMap.put("dev_build_fingerprint", devBuildFingerPrint);
        userMap.put("dev_mac_lan", wlanMacAddress);
        userMap.put("dev_mac_eth", ethMacAddress);
        userMap.put("dev_ip_v4", ipV4Address);
        userMap.put("dev_ip_v6", ipV6Address);


        // The Android ID is stored as User_device_id, built into the image file name and handed to
        // LoginSuccessListener.
        String android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);


        userMap.put("User_name", userNameInput.getText().toString());
        userMap.put("User_gender", gender);
        // Example: the name " Ann " gives "Ann_profile_pic_" + id + ".jpg", while User_name keeps
        // the untrimmed " Ann ".
        userMap.put("User_image", userNameInput.getText().toString().trim() + "_" + "profile_pic_" + android_id.trim() + ".jpg");
        userMap.put("User_age", Integer.parseInt(userAgeInput.getText().toString()));
        userMap.put("User_country", country);
        userMap.put("User_device_token", deviceToken);
        userMap.put("User_device_id", android_id);
        userMap.put("User_is_online", true);
        userMap.put("User_geo_point", geoPoint);
        userMap.put("User_id", auth.getUid());
        // The server fills in this timestamp when the write is applied, not the device clock.
        userMap.put("User_app_login_time", FieldValue.serverTimestamp());

        userMap.put("is_user_online_set", true);
        userMap.put("is_user_enabled_message_notification", true);


        // onComplete fires for both success and failure, so LoginSuccessListener also runs after a
        // failed write. LoginFailureListener handles the failure.
        firestore.collection("Users").document(auth.getUid()).set(userMap, SetOptions.merge())
                .addOnFailureListener(new LoginFailureListener(this)).addOnCompleteListener(new LoginSuccessListener(this, android_id));
    }

    /**
     * Account creation. Success is handled by AccountCreatedListener and failure by
     * CreateAccountFailureListener, which receives the same credentials and token.
     */
    final void createFirebaseUser(String tempEmail, String tempPassword, String deviceToken) {
        Log.v("sdfjdkslff", "inside CreateFirebaseUser ");
        // Both listeners are registered with the activity, so results that arrive after it stops
        // are not delivered.
        auth.createUserWithEmailAndPassword(tempEmail, tempPassword).addOnCompleteListener(this, new AccountCreatedListener(this, deviceToken)).addOnFailureListener(this, new CreateAccountFailureListener(this, tempEmail, tempPassword, deviceToken));
    }

    private void setupNewUser(String deviceToken) {
        Log.e("sdfjdkslff", "setup new user " + deviceToken);
        // The user's existing document is read first, so UserBlockCheckListener can stop a blocked
        // account before saveUserData merges any new fields. A signed-in user is required for
        // auth.getUid().
        Task<DocumentSnapshot> task = firestore.collection("Users").document(auth.getUid()).get();
        task.addOnCompleteListener(new UserBlockCheckListener(this, deviceToken));
    }

    final void signInUser(String email, String password, String deviceToken) {
        // AuthListener receives the same device token so the flow can go on after sign-in.
        auth.signInWithEmailAndPassword(email, password).addOnCompleteListener(this, new AuthListener(this, deviceToken));
    }

}
