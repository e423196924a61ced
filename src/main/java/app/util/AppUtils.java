/*
 * Gathers static helpers for an Android app that sells and plays courses: date parsing and
 * relative formatting, price, GST, referral-credit and currency display, YouTube id and thumbnail
 * handling, stream quality and playback-speed choice, and intents for dialers, messaging apps and
 * share sheets. Persistent values go through the one SharedPreferences file returned by getPrefs,
 * and writers and readers must agree on key names and JSON shapes: PLAYED_VIDEO,
 * SELECTED_STUDYPASS, USER_QUALITY, CURRENCY and PURCHASE_NOTIFICATION_MODEL are each written by
 * one helper and read by another. Remote flags come from AppConfig.instance and apply only once
 * isConfigurationUpdated reports true; until then each flag uses a fixed default written inline.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.os.Build;
import android.os.StrictMode;
import android.provider.Settings;
import android.text.Html;
import android.text.InputFilter;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.format.DateFormat;
import android.text.method.LinkMovementMethod;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.tornevo.core.Appx;
import com.tornevo.core.model.AllRecordModel;
import com.tornevo.core.model.AppCategoryDataModel;
import com.tornevo.core.model.ConfigurationModel;
import com.tornevo.core.model.CourseModel;
import com.tornevo.core.model.CoursePricingPlansModel;
import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;
import com.tornevo.core.model.MarketingNotification;
import com.tornevo.core.model.PaymentDetailsModel;
import com.tornevo.core.model.PurchaseNotificationModel;
import com.tornevo.core.model.PurchaseType;
import com.tornevo.core.model.PurchasedTabOrderingClass;
import com.tornevo.core.model.QualityModel;
import com.tornevo.core.model.SocialLinksModel;
import com.tornevo.core.model.SocialLinksType;
import com.tornevo.core.model.StudyPassDataModel;
import com.tornevo.core.model.Tile;
import com.tornevo.core.model.TileType;
import com.tornevo.core.model.TilesModel;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.TimeZone;
import java.util.stream.Collectors;
import java.util.stream.Stream;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.MalformedURLException;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.StringTokenizer;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.alerts.AppConfig;
import app.alerts.MarketingNotificationScheduler;
import app.binding.PaymentsDialogBinding;
import app.support.CoreUtils;
import app.ui.QuestionPredicate;
import g2.EncryptedPrefs;
import g2.MasterKeyStore;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import views.ViewInflater;
import logging.Logger2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static methods and no fields; anything that must outlive a call is written to
 * SharedPreferences through getPrefs or getTilesPrefs, or to the EncryptedPrefs store used for the
 * selected record video.
 */
public final class AppUtils {
   public static void hideKeyboard(Activity activity) {
      // The focused view's window token tells the input method which window to hide the keyboard
      // for; when nothing has focus, a fresh View is made so getWindowToken can still be called
      // instead of failing on null.
      InputMethodManager inputMethodManager = (InputMethodManager)activity.getSystemService("input_method");
      View currentFocus = activity.getCurrentFocus();
      if (currentFocus == null) {
         currentFocus = new View(activity);
      }

      inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
   }

   public static String getYoutubeThumbnailMedium(String url) {
      // The id comes from extractYoutubeId, so a bare id of eleven characters or fewer passes
      // straight through and a full watch, embed or shorts URL is reduced to its id; an empty id
      // yields an empty string rather than a broken thumbnail URL.
      String id = extractYoutubeId(url);
      return !isNullOrEmpty(id) ? "https://img.youtube.com/vi/" + id + "/mqdefault.jpg" : "";
   }

   public static String parseIntListJson(String jsonArray) {
      try {
         // Null or empty input becomes the empty JSON array; any other failure, such as a
         // non-numeric token, is caught at the end and yields an empty string instead, so callers
         // must expect both.
         if (isNullOrEmpty(jsonArray)) {
            return "[]";
         }
         // Text holding both brackets anywhere is treated as a JSON array and round-tripped
         // through Gson, which normalises spacing: "[4, 5]" becomes "[4,5]".
         if (isBracketed(jsonArray)) {
            Type type = new TypeToken<List<Integer>>() {
            }.getType();
            List list = (List)new Gson().fromJson(jsonArray, type);
            return new Gson().toJson(list);
         }
         ArrayList list = new ArrayList<>();
         // Otherwise the input is read as a plain comma list: "1,2,3" becomes "[1,2,3]", while
         // "1,x" throws NumberFormatException inside the loop and ends in the catch.
         StringTokenizer tokenizer = new StringTokenizer(jsonArray, ",");
         while (tokenizer.hasMoreTokens()) {
            list.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
         }
         return new Gson().toJson(list);
      } catch (Exception e) {
         return "";
      }
   }

   public static String detectDateFormat(String time) {
      // Tries three patterns in a fixed order and returns the pattern text of the first one that
      // parses the whole input, or an empty string when none does; callers hand that text straight
      // to SimpleDateFormat, so it must stay a valid pattern or be empty.
      DateTimeFormatter formatter1 = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
      DateTimeFormatter formatter2 = DateTimeFormatter.ofPattern("dd-MM-yyyy hh:mm a");
      // The second and third patterns use hh, a twelve-hour field, and the second also needs an
      // AM/PM marker; isExpired uppercases its text before calling this so a lowercase am or pm
      // can still match.
      DateTimeFormatter formatter3 = DateTimeFormatter.ofPattern("yyyy-MM-dd hh:mm:ss z");

      try {
         LocalDateTime.parse(time, formatter1);
         return "yyyy-MM-dd HH:mm:ss";
      } catch (DateTimeParseException e1) {
         try {
            LocalDateTime.parse(time, formatter2);
            return "dd-MM-yyyy hh:mm a";
         } catch (DateTimeParseException e2) {
            try {
               LocalDateTime.parse(time, formatter3);
               return "yyyy-MM-dd hh:mm:ss z";
            } catch (DateTimeParseException e3) {
               return "";
            }
         }
      }
   }

   public static List<String> getShortPlaybackSpeeds() {
      // Returns a fresh list of four labels on each call, so a caller may add or remove entries
      // without affecting other callers.
      ArrayList<String> playbackSpeeds = new ArrayList<>();
      playbackSpeeds.add("0.5x Speed");
      playbackSpeeds.add("1.0x Speed");
      playbackSpeeds.add("1.5x Speed");
      playbackSpeeds.add("2.0x Speed");
      return playbackSpeeds;
   }

   public static String getDomainHost() {
      // Splitting on slashes gives the scheme with its colon, then the empty piece between the two
      // slashes, then the host, so index 2 is the bare host name with no scheme or path.
      String baseUrl = "https://api.studyapp.example/";
      String[] parts = baseUrl.split("/");
      return parts[2];
   }

   public static boolean isExpired(String inputDate) {
      try {
         // A null or empty date counts as expired, and so does any parse failure caught below, so
         // an unknown expiry is treated as already past.
         if (isNullOrEmpty(inputDate)) {
            return true;
         }

         // For text shaped like dd-MM-yyyy at hh:mm a, this drops the characters at indexes 10 to
         // 12: the ten-character date is kept, " at" is removed, and the rest begins with the
         // space before the time, giving dd-MM-yyyy hh:mm a, which the second detected pattern
         // accepts.
         if (inputDate.contains("at")) {
            inputDate = inputDate.substring(0, 10).trim() + inputDate.substring(13);
         }

         // Detection runs on an uppercased copy but parsing uses the original text; when no
         // pattern fits, detectDateFormat returns an empty pattern, the parse throws, and the
         // catch returns true.
         String format = detectDateFormat(inputDate.toUpperCase(Locale.ROOT));
         // SimpleDateFormat reads the time in the device's default time zone unless the text
         // carries a zone, and the result is compared with the current epoch time.
         Date date = new SimpleDateFormat(format).parse(inputDate);
         return System.currentTimeMillis() > date.getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return true;
      }
   }

   public static String formatRelativeDate(Long timeInMillis) {
      try {
         // Compares calendar year and day-of-year of the instant against now in the device zone:
         // the same day shows only the time as h:mm with AM/PM, the previous calendar day shows
         // Yesterday, and anything else gets a date-only text from getDateInstance with style 1.
         Calendar cal = Calendar.getInstance();
         // A null argument fails when it is unboxed here and returns an empty string from the
         // catch.
         cal.setTimeInMillis(timeInMillis);
         Calendar now = Calendar.getInstance();
         if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && now.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return DateFormat.format("h:mm aa", cal).toString();
         }
         // Yesterday is found by cloning now and stepping back one calendar day and comparing both
         // its year and day-of-year, so the last day of the previous year is still recognised on
         // the first day of a new one.
         Calendar yesterday = (Calendar)now.clone();
         yesterday.add(Calendar.DATE, -1);
         if (yesterday.get(Calendar.YEAR) == cal.get(Calendar.YEAR) && yesterday.get(Calendar.DAY_OF_YEAR) == cal.get(Calendar.DAY_OF_YEAR)) {
            return "Yesterday";
         }
         if (now.get(Calendar.YEAR) == cal.get(Calendar.YEAR)) {
            return java.text.DateFormat.getDateInstance(1).format(timeInMillis);
         }
         return java.text.DateFormat.getDateInstance(1).format(timeInMillis);
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static boolean isExpiredWithFormat(String inputDate, String format) {
      try {
         // Same expiry rule as isExpired but with the caller's pattern instead of detection: null
         // or empty input and any parse failure count as expired, and text containing "at" loses
         // the characters at indexes 10 to 12 the same way.
         if (isNullOrEmpty(inputDate)) {
            return true;
         }

         String date = inputDate.contains("at") ? inputDate.substring(0, 10).trim() + inputDate.substring(13) : inputDate;
         Date parsed = new SimpleDateFormat(format).parse(date);
         return System.currentTimeMillis() > parsed.getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return true;
      }
   }

   public static boolean hasActiveFolderTiles(SharedPreferences prefs) {
      // Reads the tiles config JSON under the TILES_CONFIG key of the given preferences; a missing
      // key parses to null.
      TilesModel tiles = new Gson().fromJson(prefs.getString("TILES_CONFIG", null), TilesModel.class);
      // Only an active config with at least one tile can answer false: true as soon as a tile's
      // type is in the folder-courses set, false when none is. A missing, inactive or tile-less
      // config falls through to true.
      if (tiles != null && tiles.isActive() == 1 && !isListEmpty(tiles.getTiles())) {
         for (Tile tile : tiles.getTiles()) {
            if (TileType.INSTANCE.getFOLDER_COURSES().contains(tile.getType())) {
               return true;
            }
         }
         return false;
      }

      return true;
   }

   public static String getDownloadExpiry(CourseModel course) {
      // The fallback expiry is seven days in milliseconds; once configuration is updated and
      // carries a day count, that count replaces it, e.g. "30" gives 30 × 86,400,000 ms. A
      // non-numeric count throws NumberFormatException out of this method.
      AppConfig config = AppConfig.instance;
      long defaultExpiry;
      if (config.isConfigurationUpdated()) {
         if (config.getConfiguration().getCourse().getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME() == null) {
            defaultExpiry = TimeUnit.DAYS.toMillis(7L);
         } else {
            defaultExpiry = TimeUnit.DAYS.toMillis(Long.parseLong(config.getConfiguration().getCourse()
                  .getDEFAULT_DOWNLOAD_CONTENT_EXPIRY_TIME()));
         }
      } else {
         defaultExpiry = TimeUnit.DAYS.toMillis(7L);
      }

      // Checks run in order: price "-3" and unpaid courses (isPaid "0") get now plus the fallback;
      // a paid course with a real expiry date returns that string unchanged; an expiry that is
      // empty, "0" or "0000-00-00", and a null course, also get now plus the fallback as
      // yyyy-MM-dd. getPrice and getIsPaid must not return null, since equals is called on them.
      if (course != null) {
         if (course.getPrice().equals("-3")) {
            return formatDateFromMillis(System.currentTimeMillis() + defaultExpiry);
         }
         if (course.getIsPaid().equals("0")) {
            return formatDateFromMillis(System.currentTimeMillis() + defaultExpiry);
         }
         if (!isNullOrEmpty(course.getExpiryDate()) && !course.getExpiryDate().equals("0")
               && !course.getExpiryDate().equals("0000-00-00")) {
            return course.getExpiryDate();
         }
         return formatDateFromMillis(System.currentTimeMillis() + defaultExpiry);
      }
      return formatDateFromMillis(System.currentTimeMillis() + defaultExpiry);
   }

   public static boolean isFutureDate(String inputDate) {
      try {
         // Unparseable text, including null, returns true from the catch, so a bad value is
         // treated as still in the future, the opposite default from isExpired.
         Date date = new SimpleDateFormat("yyyy-MM-dd hh:mm:ss z").parse(inputDate);
         return System.currentTimeMillis() < date.getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return true;
      }
   }

   public static String formatOrdinalDate(String input) {
      String rawDate = "";

      try {
         // The date is reformatted as EEE, MMM d, 'yy so the pieces can be cut by position; a
         // yyyy-MM-dd parse failure returns an empty string.
         Date inputDate = new SimpleDateFormat("yyyy-MM-dd").parse(input);
         rawDate = new SimpleDateFormat("EEE, MMM d, ''yy").format(inputDate);
      } catch (ParseException e) {
         return "";
      }

      // After splitting on commas, parts[1] holds a space, the month and the day, so the day is
      // taken from index 4 and the month from index 1 up to two before the end, with trimLeading
      // removing the extra space left by a two-digit day; parts[2] holds a space, a quote and the
      // two-digit year, and substring(2) keeps just the digits.
      String[] parts = rawDate.split(",");
      String day = trimLeading(parts[1].substring(4));
      String month = trimLeading(parts[1].substring(1, parts[1].length() - 2));
      String year = trimLeading(parts[2].substring(2));
      StringBuilder builder = new StringBuilder();
      // Suffix rule: a last digit of 1, 2 or 3 takes st, nd or rd unless the last two digits are
      // 11, 12 or 13, which take th like every other day; 1 → 1st, 11 → 11th, 22 → 22nd, 13 →
      // 13th.
      int dayInt = Integer.parseInt(day);
      int lastDigit = dayInt % 10;
      int lastTwoDigits = dayInt % 100;
      // The century is fixed as " 20" before the two-digit year, so day 7 in March reads 7th Mar
      // 20 followed by that year.
      CoreUtils.appendFour(builder,
            lastDigit == 1 && lastTwoDigits != 11 ? dayInt + "st"
            : lastDigit == 2 && lastTwoDigits != 12 ? dayInt + "nd"
            : lastDigit == 3 && lastTwoDigits != 13 ? dayInt + "rd" : dayInt + "th",
            " ", month, " 20");
      return builder.append(year).toString();
   }

   public static boolean isNotExpiredEndOfDay(String inputDate) {
      try {
         // Appends 23:59:59 to a yyyy-MM-dd date so the day stays valid through its last second in
         // the device zone; anything that fails to parse returns true from the catch, i.e. is
         // treated as not expired.
         Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(inputDate + " 23:59:59");
         return System.currentTimeMillis() < date.getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return true;
      }
   }

   public static Double getCurrencyRate() {
      Type type = new com.google.common.reflect.TypeToken<Map<String, Double>>() {
      }.getType();
      // The stored rate table is a JSON object from currency code to rate, read as an empty object
      // when absent; a code with no entry, or no stored code at all, gives 1.0 so amounts pass
      // through unchanged.
      Map rates = (Map)new Gson().fromJson(getPrefs(Appx.appContext).getString("CURRENCY_CONVERSION_DATA", "{}"), type);
      if (!isNullOrEmpty(getCurrencyCode())) {
         Double rate = (Double)rates.get(getCurrencyCode());
         return rate != null ? rate : 1.0;
      }
      return 1.0;
   }

   public static boolean isNearListEnd(RecyclerView recyclerView) {
      boolean nearEnd = false;
      // The layout manager must be a LinearLayoutManager or the cast throws. The result is true
      // only when the last visible position equals the item count minus 3: with 20 items it fires
      // at position 17 and not at 18 or 19, and with fewer than three items it never fires.
      if (recyclerView.getAdapter().getItemCount() != 0) {
         RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
         Objects.requireNonNull(layoutManager);
         int lastVisibleItemPosition = ((LinearLayoutManager)layoutManager).findLastVisibleItemPosition();
         if (lastVisibleItemPosition != -1 && lastVisibleItemPosition == recyclerView.getAdapter().getItemCount() - 3) {
            nearEnd = true;
         }
      }

      return nearEnd;
   }

   public static String getCurrencySymbol() {
      // Currency.getInstance throws IllegalArgumentException for a code it does not know, so the
      // stored CURRENCY value must be a valid currency code; with no stored code the rupee sign is
      // returned.
      if (!isNullOrEmpty(getCurrencyCode())) {
         return Currency.getInstance(getCurrencyCode()).getSymbol();
      }
      return "\u20b9";
   }

   public static boolean hasDiscount(CourseModel course) {
      // Both prices must be whole-number strings, since Integer.parseInt throws on "499.00". MRP
      // 500 and price 400 give true; equal prices, a zero or negative price, or an MRP below the
      // price give false.
      return !isNullOrEmpty(course.getMrp()) && !isNullOrEmpty(course.getPrice()) && Integer.parseInt(course.getMrp()) > Integer.parseInt(course.getPrice()) && Integer.parseInt(course.getMrp()) > 0 && Integer.parseInt(course.getPrice()) > 0 && !course.getMrp().equals(course.getPrice());
   }

   public static String getSelectedInstallments() {
      String installments = getPrefs(Appx.appContext).getString("SELECTED_INSTALLMENTS", "");
      Logger2.log(installments);
      return installments;
   }

   public static boolean isNetworkAvailable(Context context) {
      boolean available = false;
      // A null context reports no connection; otherwise the active network must exist and
      // advertise at least one of the four transport types tested, so a network with no
      // capabilities also counts as unavailable.
      if (context != null) {
         ConnectivityManager connectivityManager = (ConnectivityManager)context.getSystemService("connectivity");
         Network activeNetwork = connectivityManager.getActiveNetwork();
         if (activeNetwork == null) {
            return false;
         }

         NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(activeNetwork);
         if (capabilities != null && (capabilities.hasTransport(1) || capabilities.hasTransport(0)
               || capabilities.hasTransport(3) || capabilities.hasTransport(2))) {
            available = true;
         }
      }

      return available;
   }

   public static String toIstTimestamp(String inputdate) {
      // Appends a fixed +05:30 offset after a space; null or empty input is returned as it is, so
      // null stays null.
      return !isNullOrEmpty(inputdate) ? inputdate + " " + "+05:30" : inputdate;
   }

   public static String getDiscountPercent(String originalPrice, String discountedPrice) {
      // "500" and "400" give 100 / 500 × 100 = 20.0, printed as "20.00% off " with a trailing
      // space. The float goes through Float.toString before BigDecimal, so rounding to two places
      // starts from the float's short decimal text. A zero or negative original price returns an
      // empty string, and non-numeric input throws NumberFormatException.
      float mrp = Float.parseFloat(originalPrice);
      float discountAmount = mrp - Float.parseFloat(discountedPrice);
      if (mrp > 0.0F) {
         String val = Float.toString(discountAmount / mrp * 100.0F);
         return new BigDecimal(val).setScale(2, 4) + "% off ";
      }
      return "";
   }

   public static String encodeBase64Sha(String input) {
      // Combines a constant with the input through CoreUtils.concat and returns the Base64 text of
      // its UTF-8 bytes with surrounding whitespace trimmed; Base64 is reversible, so the output
      // decodes back to the combined text. Null or empty input yields an empty string.
      if (!isNullOrEmpty(input)) {
         String salted = CoreUtils.concat("YOUR_SALT_HERE", input);
         byte[] data = new byte[0];

         try {
            data = salted.getBytes("UTF-8");
         } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
         }

         return Base64.encodeToString(data, 0).trim();
      }
      return "";
   }

   public static boolean isStudyPassSelected() {
      // True whenever JSON is stored under SELECTED_STUDYPASS, as saveStudyPass writes it; Gson
      // returns null for the missing key, so no pass means false. buildPurchasedTabs calls this
      // many times, re-reading preferences on each call.
      return new Gson().fromJson(getPrefs(Appx.appContext).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class) != null;
   }

   public static String formatShortDate(String dateString) {
      try {
         // Expects yyyy-MM-dd, optionally followed by more text: when longer than ten characters
         // the day is taken from indexes 8–9, otherwise from index 8 to the end. The month name
         // comes from getMonthName through a rebuilt MM/dd/yyyy string and is cut to three
         // letters, so month 03 and day 07 give "07 Mar" plus the year. Null, short or malformed
         // input ends in the catch and returns an empty string.
         if (dateString.isEmpty()) {
            return "";
         }

         if (dateString.length() > 10) {
            String formattedDate = dateString.substring(5, 7) + "/" + dateString.substring(8, 10) + "/" + dateString.substring(0, 4);
            return dateString.substring(8, 10) + " " + getMonthName(formattedDate).substring(0, 3) + " " + dateString.substring(0, 4);
         }
         String formattedDate = dateString.substring(5, 7) + "/" + dateString.substring(8) + "/" + dateString.substring(0, 4);
         return dateString.substring(8) + " " + getMonthName(formattedDate).substring(0, 3) + " " + dateString.substring(0, 4);
      } catch (Exception e) {
         return "";
      }
   }

   public static boolean isTablet(Context context) {
      if (context != null) {
         // Keeps the low four bits of screenLayout (& 15) and compares them with 3; a null context
         // falls back to the application context in Appx.appContext.
         return (context.getResources().getConfiguration().screenLayout & 15) >= 3;
      }
      return (Appx.appContext.getResources().getConfiguration().screenLayout & 15) >= 3;
   }

   public static String getFacebookPrefix(Context mContext) {
      // Compares the installed Facebook app's versionCode with a fixed threshold to pick one of
      // two deep-link prefixes; when the app is absent, NameNotFoundException yields an empty
      // prefix, which callers must handle.
      PackageManager packageManager = mContext.getPackageManager();

      try {
         if (packageManager.getPackageInfo("com.facebook.katana", 0).versionCode >= 3002850) {
            return "fb://facewebmodal/f?href=";
         }
         return "fb://page/";
      } catch (PackageManager.NameNotFoundException e) {
         return "";
      }
   }

   public static boolean isVideoPlayed(AllRecordModel record, Activity activity, boolean inFolder) {
      // The key must match markVideoPlayed exactly: id, underscore and ytFlag in the normal list,
      // or the bare id in folders, each kept under its own preference key. An absent entry reads
      // as an empty string, which Gson parses to null, so the result is false rather than an
      // exception.
      String key = record.getId() + "_" + record.getYtFlag();
      String prefKey;
      if (inFolder) {
         key = record.getId();
         prefKey = "FOLDER_PLAYED_VIDEO";
      } else {
         prefKey = "PLAYED_VIDEO";
      }

      HashMap played = (HashMap)new Gson().fromJson(getPrefs(activity).getString(prefKey, ""), new TypeToken<HashMap<String, String>>() {
      }.getType());
      return played != null && played.containsKey(key);
   }

   public static String newVideoPath(boolean withExtension, Context context) {
      // The path is the app directory, a slash and the current Unix time in seconds, plus .mp4
      // when withExtension is true; two calls in the same second return the same path.
      String directory = getAppDirectory(context);
      String timestamp = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
      return CoreUtils.concat(directory, withExtension ? "/".concat(timestamp).concat(".mp4") : "/".concat(timestamp));
   }

   public static String joinKeys(Map<String, String> map) {
      // Joins keys with commas in the map's iteration order, e.g. keys a and b give "a,b"; an
      // empty map makes substring(0, -1) throw StringIndexOutOfBoundsException, so at least one
      // entry is required.
      StringBuilder builder = new StringBuilder();
      for (String key : map.keySet()) {
         builder.append(key);
         builder.append(",");
      }

      return builder.substring(0, builder.length() - 1);
   }

   public static int getGridSpan() {
      AppConfig config = AppConfig.instance;
      // Three columns only when updated configuration sets FIT_WIDTH_IN_VIDEOS to "1"; before the
      // update, or for any other value, two.
      if (config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getFIT_WIDTH_IN_VIDEOS()) : false) {
         return 3;
      }
      return 2;
   }

   public static void loadImage(Context context, ImageView imageView, String imgUrl) {
      // Glide loads with full disk caching and the app logo as both placeholder and error image; a
      // null or empty URL loads the logo directly instead.
      if (!isNullOrEmpty(imgUrl)) {
         ((RequestBuilder)((RequestBuilder)((RequestBuilder)Glide.with(context).load(imgUrl).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(com.edudrive.exampur.R.drawable.app_logo)).error(com.edudrive.exampur.R.drawable.app_logo)).into(imageView);
      } else {
         ((RequestBuilder)Glide.with(context).load(com.edudrive.exampur.R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
      }
   }

   public static long parseDateMillis(String dateStr) {
      try {
         // An unknown format gives an empty pattern, the parse throws, and the result is 0, so
         // callers must read 0 as "no date"; otherwise the detected pattern is parsed in the
         // default zone.
         return new SimpleDateFormat(detectDateFormat(dateStr)).parse(dateStr).getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return 0L;
      }
   }

   public static void loadYoutubeThumbnail(Context context, ImageView imageView, String videoUrl) {
      // The id, not the URL, is passed on to getYoutubeThumbnailMedium and
      // getYoutubeThumbnailHigh; this works because extractYoutubeId returns any string of eleven
      // characters or fewer as it is. The medium image is requested first, the high one is its
      // error fallback, and the logo is both the last fallback and the placeholder.
      String videoId = extractYoutubeId(videoUrl);
      if (!isNullOrEmpty(videoId)) {
         try {
            ((RequestBuilder)((RequestBuilder)Glide.with(context).load(getYoutubeThumbnailMedium(videoId)).error((RequestBuilder)Glide.with(context).load(getYoutubeThumbnailHigh(videoId)).error(com.edudrive.exampur.R.drawable.app_logo)).diskCacheStrategy(DiskCacheStrategy.ALL)).placeholder(com.edudrive.exampur.R.drawable.app_logo)).into(imageView);
         } catch (Exception e) {
            ((RequestBuilder)Glide.with(context).load(com.edudrive.exampur.R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
         }
      } else {
         ((RequestBuilder)Glide.with(context).load(com.edudrive.exampur.R.drawable.app_logo).diskCacheStrategy(DiskCacheStrategy.ALL)).into(imageView);
      }
   }

   public static long parseDateMillisWith(String dateStr, SimpleDateFormat sdf) {
      try {
         // Parses with the caller's formatter, so its zone and lenience apply; any failure,
         // including null input, returns 0 instead of throwing.
         return sdf.parse(dateStr).getTime();
      } catch (Exception e) {
         e.printStackTrace();
         return 0L;
      }
   }

   // True when the date-time string is empty or in none of the known formats.
   public static boolean isInvalidDateTime(String dateTime) {
      // Validity is whatever detectDateFormat accepts, so only its three patterns count.
      return isNullOrEmpty(dateTime) || isNullOrEmpty(detectDateFormat(dateTime));
   }

   // True when the date string parses fully with the given pattern.
   public static boolean isValidDateFormat(String date, String format) {
      if (isNullOrEmpty(date)) {
         return false;
      }
      try {
         SimpleDateFormat sdf = new SimpleDateFormat(format);
         // Strict parsing rejects out-of-range fields such as month 13, and the ParsePosition
         // check rejects trailing text, so yyyy-MM-dd input with a time after it returns false; an
         // invalid pattern throws IllegalArgumentException and also returns false.
         sdf.setLenient(false);
         java.text.ParsePosition position = new java.text.ParsePosition(0);
         return sdf.parse(date, position) != null && position.getIndex() == date.length();
      } catch (Exception e) {
         return false;
      }
   }

   public static void readMoreToggle(TextView textView, int maxLines, String readmore, boolean paid) {
      // The original text is saved in the view's tag only on the first call, so repeated calls
      // keep the first, untruncated text there.
      if (textView.getTag() == null) {
         textView.setTag(textView.getText());
      }

      // The work waits for the next global layout because getLayout and line ends are only known
      // after the view has been laid out; the listener removes itself first so it runs once per
      // call.
      textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
         @Override
         public void onGlobalLayout() {
            textView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
            // maxLines 0 cuts at the end of the first line; a positive maxLines that the text
            // reaches cuts at the end of that line; otherwise, including a negative maxLines, the
            // whole text is kept. Cutting shortens the prefix by readmore's length minus one: a
            // 9-character label and a line ending at 40 keep characters 0–31, then a space and the
            // label. A line shorter than that length makes subSequence throw.
            if (maxLines == 0) {
               int lineEndIndex = textView.getLayout().getLineEnd(0);
               String text = textView.getText().subSequence(0, lineEndIndex - readmore.length() + 1) + " " + readmore;
               textView.setText(text);
               textView.setMovementMethod(LinkMovementMethod.getInstance());
               // The text is set twice: first as plain text with the label, then re-read, passed
               // through Html.fromHtml and given a clickable span over the label by
               // buildClickableSpan; LinkMovementMethod is what lets that span receive taps.
               textView.setText(AppUtils.buildClickableSpan(Html.fromHtml(textView.getText().toString()), textView, readmore, paid), TextView.BufferType.SPANNABLE);
            } else if (maxLines > 0 && textView.getLineCount() >= maxLines) {
               int lineEndIndex = textView.getLayout().getLineEnd(maxLines - 1);
               String text = textView.getText().subSequence(0, lineEndIndex - readmore.length() + 1) + " " + readmore;
               textView.setText(text);
               textView.setMovementMethod(LinkMovementMethod.getInstance());
               textView.setText(AppUtils.buildClickableSpan(Html.fromHtml(textView.getText().toString()), textView, readmore, paid), TextView.BufferType.SPANNABLE);
            } else {
               int lineEndIndex = textView.getLayout().getLineEnd(textView.getLayout().getLineCount() - 1);
               String text = textView.getText().subSequence(0, lineEndIndex) + " " + readmore;
               textView.setText(text);
               textView.setMovementMethod(LinkMovementMethod.getInstance());
               textView.setText(AppUtils.buildClickableSpan(Html.fromHtml(textView.getText().toString()), textView, readmore, paid), TextView.BufferType.SPANNABLE);
            }
         }
      });
   }

   public static String getAppDirectory(Context mContext) {
      // The directory is a child named e under the app's external files directory; mkdir creates
      // only that last level, and the path is returned whether or not creation succeeded.
      File mFile = new File(ViewInflater.joinPath(new StringBuilder().append(mContext.getExternalFilesDir(null)), File.separator, "e"));
      if (!mFile.exists()) {
         mFile.mkdir();
      }

      return mFile.getAbsolutePath();
   }

   public static String getMonthName(String dateStr) {
      // Parses MM/dd/yyyy and returns the full month name in the default locale, e.g. month 03
      // gives March in English; failures return an empty string, which makes formatShortDate's
      // substring(0, 3) throw and return its own empty string.
      java.text.DateFormat inputFormat = new SimpleDateFormat("MM/dd/yyyy");

      try {
         Date date = inputFormat.parse(dateStr);
         return new SimpleDateFormat("MMMM").format(new Date(date.getTime()));
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }
   }

   public static PurchaseNotificationModel getPurchaseNotification() {
      Type type = new TypeToken<PurchaseNotificationModel>() {
      }.getType();
      // Reads what scheduleNotification stored and then deletes it, so only the first call after
      // scheduling sees it; later calls get the blank model with empty strings, three null fields
      // and PurchaseType.None.
      PurchaseNotificationModel stored = (PurchaseNotificationModel)new Gson().fromJson(getPrefs(Appx.appContext).getString("PURCHASE_NOTIFICATION_MODEL", null), type);
      PurchaseNotificationModel purchaseNotification = stored == null
            ? new PurchaseNotificationModel("", "", "", null, null, null, "", PurchaseType.None) : stored;
      getPrefs(Appx.appContext).edit().remove("PURCHASE_NOTIFICATION_MODEL").apply();
      return purchaseNotification;
   }

   // Position of the index-th occurrence of ch; the last index when exactly index - 1 occurrences exist.
   public static int indexOfNth(String str, char ch, int index) {
      // For "a,b,c" and ',': index 1 → 1, index 2 → 3, index 3 → countChar finds 2, equal to index
      // − 1, so the last position 4 is returned; index 4 → −1; index 0 → 0 without searching.
      if (index == 0) {
         return 0;
      }
      if (countChar(str, ch) == index - 1) {
         return str.length() - 1;
      }
      for (int i = 0; i < str.length(); i++) {
         if (str.charAt(i) == ch && --index == 0) {
            return i;
         }
      }
      return -1;
   }

   public static SpannableStringBuilder buildClickableSpan(Spanned content, TextView textView, String readmore, boolean paid) {
      String text = content.toString();
      SpannableStringBuilder ssb = new SpannableStringBuilder(content);
      // Only the first occurrence of readmore gets the span, ending just after the label; without
      // the label the text comes back with no span added. The span object is an AllCoursesFragment
      // built from the paid flag and the text view.
      if (text.contains(readmore)) {
         AllCoursesFragment clickableSpan = new AllCoursesFragment(paid, textView);
         int start = text.indexOf(readmore);
         int end = text.indexOf(readmore) + readmore.length();
         ssb.setSpan(clickableSpan, start, end, 0);
      }

      return ssb;
   }

   public static String newPdfPath(boolean withExtension, Context context) {
      // Same naming as newVideoPath with .pdf, so a video and a PDF created in the same second
      // share the base name and differ only by extension.
      String directory = getAppDirectory(context);
      String timestamp = Long.valueOf(System.currentTimeMillis() / 1000L).toString();
      return CoreUtils.concat(directory, withExtension ? "/".concat(timestamp).concat(".pdf") : "/".concat(timestamp));
   }

   public static void dialPhone(Activity mActivity, List<SocialLinksModel> socialLinksList) {
      String phoneNo = "";
      // The last PHONE entry in the list wins because the loop keeps overwriting; with none, a
      // toast is shown. ACTION_DIAL only fills in the dialer, so no call permission is needed.
      for (SocialLinksModel socialLinksModel : socialLinksList) {
         if (socialLinksModel.getType().equals(SocialLinksType.PHONE.getType())) {
            phoneNo = socialLinksModel.getUrl();
         }
      }

      Logger2.log(phoneNo);
      if (!isNullOrEmpty(phoneNo)) {
         Intent intent = new Intent("android.intent.action.DIAL");
         intent.setData(Uri.parse("tel:" + phoneNo));
         mActivity.startActivity(intent);
      } else {
         Toast.makeText(mActivity, "Invalid Phone Number", Toast.LENGTH_SHORT).show();
      }
   }

   public static void markVideoPlayed(AllRecordModel record, Activity activity, boolean inFolder) {
      // Builds the same key and preference name as isVideoPlayed and writes only when the key is
      // absent, storing it as both map key and value; the whole map is serialised again on each
      // write, and a new map is started when none is stored.
      String key = record.getId() + "_" + record.getYtFlag();
      String prefKey;
      if (inFolder) {
         key = record.getId();
         prefKey = "FOLDER_PLAYED_VIDEO";
      } else {
         prefKey = "PLAYED_VIDEO";
      }

      if (!isVideoPlayed(record, activity, inFolder)) {
         Gson gson = new Gson();
         SharedPreferences prefs = getPrefs(activity);
         String stored = prefs.getString(prefKey, null);
         if (stored != null) {
            HashMap played = (HashMap)gson.fromJson(stored, new TypeToken<HashMap<String, String>>() {
            }.getType());
            played.put(key, key);
            prefs.edit().putString(prefKey, gson.toJson(played)).apply();
         } else {
            HashMap played = new HashMap<>();
            played.put(key, key);
            prefs.edit().putString(prefKey, gson.toJson(played)).apply();
         }
      }
   }

   public static String extractUrlParam(String url) {
      try {
         // Takes the text after the first = in the query and removes "&save_flag": the query
         // v=abc&save_flag=1 splits into v, abc&save_flag and 1, giving abc. Only
         // MalformedURLException returns an empty string; a URL without a query (null from
         // getQuery) or a query without = throws to the caller.
         return new URL(url).getQuery().split("=")[1].replace("&save_flag", "");
      } catch (MalformedURLException e) {
         return "";
      }
   }

   public static void openEmail(Context mContext) {
      try {
         // Opens a bare mailto: URI with no recipient; when no app handles it, startActivity
         // throws and a toast is shown instead.
         mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("mailto:")));
      } catch (Exception e) {
         Toast.makeText(mContext, "No App Found", Toast.LENGTH_SHORT).show();
      }
   }

   public static int getTabLayoutWidth(TabLayout tabLayout) {
      int width = 0;
      // Each direct child is measured with zero measure specs so it reports its own preferred
      // width, and these are summed; the result is the children's natural width, not the width the
      // tab layout has on screen.
      for (int i = 0; i < tabLayout.getChildCount(); i++) {
         View child = tabLayout.getChildAt(i);
         child.measure(0, 0);
         width += child.getMeasuredWidth();
      }

      return width;
   }

   public static String getBase64Payload() {
      byte[] data = new byte[0];

      try {
         // Base64 of the UTF-8 bytes of the payload from UserSession.getInstance(); a null payload
         // throws NullPointerException, which is not caught.
         data = UserSession.getInstance().getPayload().getBytes("UTF-8");
      } catch (UnsupportedEncodingException e) {
         e.printStackTrace();
      }

      return Base64.encodeToString(data, 0);
   }

   public static void openUrl(Context mContext, String url) {
      // No guard here: a URI that no app handles makes startActivity throw
      // ActivityNotFoundException to the caller, unlike openEmail.
      mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(url)));
   }

   public static String cleanWords(String string) {
      // Splits the trimmed text on single whitespace characters, so runs of spaces produce empty
      // pieces, then filters the pieces with QuestionPredicate, maps each with the given function
      // and joins the survivors with single spaces.
      return (String) Stream.of(string.trim().split("\\s")).filter(QuestionPredicate.INSTANCE).map(com.amplifyframework.util.a_2.d)
            .collect(Collectors.joining(" "));
   }

   public static String danceCategoryToKey(String dance) {
      String key;
      // Exact, case-sensitive labels map to keys; unknown labels give an empty key, and a null
      // label throws NullPointerException from the string switch.
      switch (dance) {
         case "Lavni Dance":
            key = "LAVNI_DANCE";
            break;
         case "Haryanvi Dance":
            key = "HARYANVI_DANCE";
            break;
         case "Bhojpuri Dance":
            key = "BHOJPURI_DANCE";
            break;
         case "Punjabi Dance":
            key = "PUNJABI_DANCE";
            break;
         case "Rajasthani Dance":
            key = "RAJASTHANI_DANCE";
            break;
         case "Dance For Kids":
            key = "DANCE_FOR_KIDS";
            break;
         case "Unique Method":
            key = "UNIQUE_METHOD";
            break;
         default:
            key = "";
            break;
      }

      return key;
   }

   public static boolean hasCameraPermission(Activity activity) {
      return androidx.core.content.ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
   }

   public static void openTelegram(String telegramLink, Context mContext) {
      // The Telegram package name comes from a string resource and is probed through
      // PackageManager; only NameNotFoundException is caught, and an absent app shows a toast
      // instead of opening anything.
      String telegramPackageName = getAppString(com.edudrive.exampur.R.string.telegram_package);
      PackageManager pm = Appx.appContext.getPackageManager();
      boolean appInstalled = false;

      try {
         pm.getPackageInfo(telegramPackageName, 1);
         appInstalled = true;
      } catch (PackageManager.NameNotFoundException e) {
      }

      if (appInstalled) {
         // The id is the last slash-separated segment, and a trailing slash is ignored because
         // StringTokenizer skips empty tokens. A segment containing + is an invite with its first
         // character dropped (+abc → abc); a link containing joinchat uses the segment as an
         // invite; anything else opens through the resolve URI as a public name. A link with no
         // segment, such as an empty string, is opened as given.
         StringTokenizer tokenizer = new StringTokenizer(telegramLink, "/");
         String telegramId = "";
         while (tokenizer.hasMoreTokens()) {
            telegramId = tokenizer.nextToken();
         }

         Logger2.log("Telegram ID - %s", telegramId);
         if (!isNullOrEmpty(telegramId)) {
            if (!telegramLink.contains("joinchat") && !telegramId.contains("+")) {
               mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tg://resolve?domain=" + telegramId)));
            } else if (telegramId.contains("+")) {
               mContext.startActivity(new Intent("android.intent.action.VIEW",
                     Uri.parse(CoreUtils.newBuilder("tg://join?invite=").append(telegramId.substring(1)).toString())));
            } else {
               mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("tg://join?invite=" + telegramId)));
            }
         } else {
            mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(telegramLink)));
         }
      } else {
         Toast.makeText(mContext, getAppString(com.edudrive.exampur.R.string.telegram_not_installed), Toast.LENGTH_SHORT).show();
      }
   }

   public static String formatRupees(double amount) {
      // Two decimals after the rupee sign and a space: 12.5 → "₹ 12.50". String.format uses the
      // default locale, and bindPaymentDetails parses this text back with Double.parseDouble after
      // removing "₹ ", so the number must stay in a form that method accepts.
      return CoreUtils.newBuilder("\u20b9 ").append(String.format("%.2f", Double.valueOf(amount))).toString();
   }

   public static void openWhatsapp(Activity activity, List<SocialLinksModel> socialLinksList) {
      String phoneNo = "";
      // The last WHATSAPP entry wins. A value containing https is opened as a link; otherwise it
      // is a phone number, +91 is prefixed unless already present, and the send link is offered to
      // the regular WhatsApp package and then to the business one, with a toast when neither
      // resolves and another when anything throws.
      for (SocialLinksModel socialLinksModel : socialLinksList) {
         if (socialLinksModel.getType().equals(SocialLinksType.WHATSAPP.getType())) {
            phoneNo = socialLinksModel.getUrl();
         }
      }

      Logger2.log(phoneNo);
      if (phoneNo.contains("https")) {
         activity.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(phoneNo)));
      } else {
         try {
            PackageManager pManager = activity.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW");
            intent.setData(Uri.parse(new StringBuilder().append("https://api.whatsapp.com/send?phone=")
                  .append(!phoneNo.contains("+91") ? "+91" + phoneNo : phoneNo).toString()));
            intent.setPackage("com.whatsapp");
            if (intent.resolveActivity(pManager) != null) {
               activity.startActivity(intent);
            } else {
               intent.setPackage("com.whatsapp.w4b");
               if (intent.resolveActivity(pManager) != null) {
                  activity.startActivity(intent);
               } else {
                  Toast.makeText(activity, activity.getResources().getString(com.edudrive.exampur.R.string.no_whatsapp_bussiness), Toast.LENGTH_SHORT).show();
               }
            }
         } catch (Exception e) {
            Logger2.log(e.toString());
            Toast.makeText(activity, activity.getResources().getString(com.edudrive.exampur.R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
         }
      }
   }

   public static String formatRupeeString(String amount) {
      return CoreUtils.concat("\u20b9 ", amount);
   }

   public static void openWhatsappLink(Context mContext, String whatsappLink) {
      // Same flow as openWhatsapp for one given link: https values open directly, anything else
      // becomes a +91-prefixed number tried on the regular and then the business WhatsApp package.
      // Here both the unresolved case and exceptions show the no_whatsapp message.
      if (whatsappLink.contains("https")) {
         mContext.startActivity(new Intent("android.intent.action.VIEW", Uri.parse(whatsappLink)));
      } else {
         try {
            PackageManager pManager = mContext.getPackageManager();
            Intent intent = new Intent("android.intent.action.VIEW");
            String link = new StringBuilder().append("https://api.whatsapp.com/send?phone=")
                  .append(!whatsappLink.contains("+91") ? "+91" + whatsappLink : whatsappLink).toString();
            intent.setPackage("com.whatsapp");
            intent.setData(Uri.parse(link));
            if (intent.resolveActivity(pManager) != null) {
               mContext.startActivity(intent);
            } else {
               intent.setPackage("com.whatsapp.w4b");
               if (intent.resolveActivity(pManager) != null) {
                  mContext.startActivity(intent);
               } else {
                  Toast.makeText(mContext, getAppString(com.edudrive.exampur.R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
               }
            }
         } catch (Exception e) {
            Logger2.log(e.toString());
            Toast.makeText(mContext, mContext.getResources().getString(com.edudrive.exampur.R.string.no_whatsapp), Toast.LENGTH_SHORT).show();
         }
      }
   }

   public static boolean hasStoragePermission(Activity mActivity) {
      // From API 33 the image-media permission is checked instead of the older external-storage
      // read permission; requestStoragePermission asks for the same one, so check and request stay
      // in step.
      if (Build.VERSION.SDK_INT >= 33) {
         return androidx.core.content.ContextCompat.checkSelfPermission(mActivity, "android.permission.READ_MEDIA_IMAGES") == PackageManager.PERMISSION_GRANTED;
      }
      return androidx.core.content.ContextCompat.checkSelfPermission(mActivity, "android.permission.READ_EXTERNAL_STORAGE") == PackageManager.PERMISSION_GRANTED;
   }

   public static String formatRsAmount(String amount) {
      // "500" gives "Rs. 500/-"; the amount is not parsed or reformatted.
      return "Rs. " + amount + "/-";
   }

   public static double roundUp(double number) {
      // Rounds toward positive infinity to at most two decimals through DecimalFormat text: 1.231
      // → "1.24" → 1.24, −1.239 → −1.23, and 2.0 prints as "2". The text is parsed back with new
      // Double, so a default locale whose decimal separator is not a dot makes that parse throw
      // NumberFormatException.
      DecimalFormat df = new DecimalFormat("#.##");
      df.setRoundingMode(RoundingMode.CEILING);
      return new Double(df.format(number));
   }

   public static boolean isVideoLimitEnabled(ConfigurationModel configuration) {
      if (configuration != null) {
         // A null configuration, an empty flag and any value other than "1" all give false.
         if (isNullOrEmpty(configuration.getEnableCheckVideoLimits())) {
            return false;
         }
         return configuration.getEnableCheckVideoLimits().equals("1");
      }
      return false;
   }

   public static double roundDown(double number) {
      // Floor counterpart of roundUp: 1.239 → 1.23 and −1.231 → −1.24, with the same locale rule
      // for the parse back.
      DecimalFormat df = new DecimalFormat("#.##");
      df.setRoundingMode(RoundingMode.FLOOR);
      return new Double(df.format(number));
   }

   public static boolean containsValue(String allString, String substring) {
      // With a comma, matching is exact and case-sensitive against each token, so "1,2,3" contains
      // "2" but not "2,3", and empty tokens between consecutive commas are skipped. Without a
      // comma, the whole string is compared ignoring case.
      if (!isNullOrEmpty(allString) && !isNullOrEmpty(substring)) {
         if (allString.contains(",")) {
            ArrayList values = new ArrayList<>();
            StringTokenizer tokenizer = new StringTokenizer(allString, ",");
            while (tokenizer.hasMoreTokens()) {
               values.add(tokenizer.nextToken());
            }
            return values.contains(substring);
         }
         return substring.equalsIgnoreCase(allString);
      }
      return false;
   }

   public static PurchasedTabOrderingClass buildPurchasedTabs(String coursePurchasedFlag, String courseType, CourseModel courseModel) {
      // Starts from an all-false tab set and fills it from one of two sources: the course's own
      // show-tab flags when its tab control is "1", otherwise the remote configuration flags read
      // below.
      PurchasedTabOrderingClass tabs = new PurchasedTabOrderingClass(false, false, false, false, false, false, false,
            false, false, false, false, false, false, false, false, false, false, false, false, false, false, false);
      AppConfig config = AppConfig.instance;
      boolean vodInFolder = AppConfig.isVodCoursesInFolderEnabled();
      // Before configuration is updated, the live-tab flags and the my-doubts flag default to true
      // and every other flag to false; after the update each is true only for "1".
      boolean liveTab = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getLIVE_TAB_ENABLED()) : true;
      boolean liveTabInFolder = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getLIVE_TAB_ENABLED_IN_FOLDER()) : true;
      boolean telegramTab = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getTELEGRAM_TAB_IN_MY_COURSE()) : false;
      boolean allDoubtsTab = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getALL_DOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : false;
      boolean myDoubtsTab = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getDOUBTS_IN_PURCHASED_COURSE_FRAGMENT()) : true;
      boolean telegramTabInFolder = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getTELEGRAM_TAB_IN_FOLDER_COURSE()) : false;
      boolean allDoubtsInFolder = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getALL_DOUBTS_IN_FOLDER_COURSE()) : false;
      boolean myDoubtsInFolder = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getMY_DOUBTS_IN_FOLDER_COURSE()) : false;
      boolean feed = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getSHOW_FEED_IN_COURSE()) : false;
      boolean chat = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getCHAT_IN_FOLDER_COURSES()) : false;
      boolean demo;
      if (config.isConfigurationUpdated()) {
         demo = Intrinsics.areEqual("1", config.getConfiguration().getCourse().getENABLE_DEMO_TAB_IF_VIEW_COURSE_IF_NOT_PURCHASED());
      } else {
         demo = false;
      }
      boolean web;
      if (config.isConfigurationUpdated()) {
         web = Intrinsics.areEqual("1", config.getConfiguration().getCourse().getCOURSE_WEB_TAB());
      } else {
         web = false;
      }
      String tabUrl = AppConfig.getCourseWebTabUrl();
      boolean quiz = config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getCourse().getQUIZ_IN_PURCHASED_COURSE()) : false;
      tabs.setVodAsFirst(false);
      tabs.setVodInFolder(vodInFolder);
      // Per-course mode: content and live tabs are set alike for list and folder views; the test
      // tab also needs a purchased flag that is non-empty and not "0"; telegram, doubts and group
      // tabs need courseType "1" and no selected study pass; the demo tab needs courseType "0";
      // the web tab also needs a configured tab URL.
      if (courseModel != null && !isNullOrEmpty(courseModel.getEnableTabsControl()) && courseModel.getEnableTabsControl().equals("1")) {
         tabs.setRecorded(!isNullOrEmpty(courseModel.getShowContentTab()) && courseModel.getShowContentTab().equals("1"));
         tabs.setRecordedInFolder(!isNullOrEmpty(courseModel.getShowContentTab()) && courseModel.getShowContentTab().equals("1"));
         tabs.setLiveAndUpcoming(!isNullOrEmpty(courseModel.getShowLiveUpcomingTab()) && courseModel.getShowLiveUpcomingTab().equals("1"));
         tabs.setLiveAndUpcomingInFolder(!isNullOrEmpty(courseModel.getShowLiveUpcomingTab())
               && courseModel.getShowLiveUpcomingTab().equals("1"));
         tabs.setTest(!isNullOrEmpty(coursePurchasedFlag) && !coursePurchasedFlag.equals("0") && !isNullOrEmpty(courseModel.getShowTestTab()) && courseModel.getShowTestTab().equals("1"));
         tabs.setTelegram(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowTelegramTab())
               && courseModel.getShowTelegramTab().equals("1"));
         tabs.setAllDoubts(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowAllDoubtsTab())
               && courseModel.getShowAllDoubtsTab().equals("1"));
         tabs.setMyDoubts(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowMyDoubtsTab())
               && courseModel.getShowMyDoubtsTab().equals("1"));
         tabs.setTelegramInFolder(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowTelegramTab())
               && courseModel.getShowTelegramTab().equals("1"));
         tabs.setAllDoubtsInFolder(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowAllDoubtsTab())
               && courseModel.getShowAllDoubtsTab().equals("1"));
         tabs.setMyDoubtsInFolder(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getShowMyDoubtsTab())
               && courseModel.getShowMyDoubtsTab().equals("1"));
         tabs.setGroups(!isStudyPassSelected() && "1".equals(courseType) && !isNullOrEmpty(courseModel.getIsGroupChatEnabled())
               && courseModel.getIsGroupChatEnabled().equals("1"));
         tabs.setFeed(!isNullOrEmpty(courseModel.getShowScheduledTab()) && courseModel.getShowScheduledTab().equals("1"));
         tabs.setDemoAsFirst("0".equals(courseType) && !isNullOrEmpty(courseModel.getShowDemoTab()) && courseModel.getShowDemoTab().equals("1"));
         tabs.setWeb(!isNullOrEmpty(tabUrl) && !isNullOrEmpty(courseModel.getShowWebTab()) && courseModel.getShowWebTab().equals("1"));
         tabs.setQuiz(!isNullOrEmpty(courseModel.getShowQuizTab()) && courseModel.getShowQuizTab().equals("1"));
      } else {
         Logger2.log("Start");
         // Configuration mode: recorded-content tabs are always on, while the same purchased-flag,
         // study-pass, courseType and tab-URL rules as per-course mode gate the test, social, demo
         // and web tabs.
         tabs.setRecorded(true);
         tabs.setRecordedInFolder(true);
         tabs.setLiveAndUpcoming(liveTab);
         tabs.setLiveAndUpcomingInFolder(liveTabInFolder);
         tabs.setTest(!isNullOrEmpty(coursePurchasedFlag) && !coursePurchasedFlag.equals("0"));
         tabs.setTelegram(!isStudyPassSelected() && "1".equals(courseType) && telegramTab);
         tabs.setAllDoubts(!isStudyPassSelected() && "1".equals(courseType) && allDoubtsTab);
         tabs.setMyDoubts(!isStudyPassSelected() && "1".equals(courseType) && myDoubtsTab);
         tabs.setTelegramInFolder(!isStudyPassSelected() && "1".equals(courseType) && telegramTabInFolder);
         tabs.setAllDoubtsInFolder(!isStudyPassSelected() && "1".equals(courseType) && allDoubtsInFolder);
         tabs.setMyDoubtsInFolder(!isStudyPassSelected() && "1".equals(courseType) && myDoubtsInFolder);
         tabs.setFeed(feed);
         tabs.setGroups(!isStudyPassSelected() && "1".equals(courseType) && chat);
         tabs.setDemoAsFirst("0".equals(courseType) && demo);
         tabs.setWeb(web && !isNullOrEmpty(tabUrl));
         tabs.setQuiz(quiz);
         Logger2.log("End");
      }

      // These three are forced off in both modes; videoDoubts is set only when the course carries
      // a non-empty doubts flag, and otherwise keeps its false start value.
      tabs.setRecordedUpcoming(false);
      tabs.setOnlyUpcoming(false);
      tabs.setLiveDoubts(false);
      if (courseModel != null && !isNullOrEmpty(courseModel.getIsDoubtsAttached())) {
         tabs.setVideoDoubts(courseModel.getIsDoubtsAttached().equals("1"));
      }

      return tabs;
   }

   public static List<CustomQualityModel> toCustomQualities(List<HlsQualityModel> hslList) {
      ArrayList<CustomQualityModel> data = new ArrayList<>();
      for (HlsQualityModel model : hslList) {
         // The integer resolution becomes the label string, e.g. 720 → "720", paired with its
         // stream URL in list order.
         data.add(new CustomQualityModel(String.valueOf(model.getRes()), model.getUrl()));
      }

      return data;
   }

   public static String getReferralCredits() {
      // The fraction is dropped by the int cast: "12.75" → "12". A stored "0" or empty value gives
      // an empty string, and non-numeric text throws NumberFormatException.
      String credits = getPrefs(Appx.appContext).getString("CURRENT_REFERRAL_CREDITS", "0");
      if (!isNullOrEmpty(credits) && !credits.equals("0")) {
         return String.valueOf((int)Double.parseDouble(credits));
      }
      return "";
   }

   public static void requestCameraPermission(ActivityResultLauncher<String> cameraPermissionRequest) {
      // The launcher receives a permission name, so it must be registered for a single permission
      // request.
      cameraPermissionRequest.launch("android.permission.CAMERA");
   }

   public static void requestStoragePermission(ActivityResultLauncher<String> storagePermissionRequest) {
      // Requests the same permission that hasStoragePermission checks on each API level.
      if (Build.VERSION.SDK_INT >= 33) {
         storagePermissionRequest.launch("android.permission.READ_MEDIA_IMAGES");
      } else {
         storagePermissionRequest.launch("android.permission.READ_EXTERNAL_STORAGE");
      }
   }

   public static String formatDateFromMillis(long millis) {
      // The millis are divided into whole days and treated as a UTC epoch day, so the result is
      // the UTC calendar date, not the device's local date; 3 × 86,400,000 + 5 ms gives epoch day
      // 3. Division truncates toward zero, so a time just before the epoch lands on epoch day 0.
      return LocalDate.ofEpochDay(millis / 86400000L).format(DateTimeFormatter.ofPattern("yyyy-MM-dd"));
   }

   public static double getScreenDiagonal(Activity mActivity) {
      // Starts from the usable display size, then tries Display.getRealSize by reflection to get
      // the full real size, keeping the usable size if that fails. Pixels are divided by the
      // physical dpi on each axis and combined by Pythagoras: 1080 × 1920 at 480 dpi gives 2.25
      // and 4 inches and a diagonal of about 4.59 inches.
      Display display = mActivity.getWindowManager().getDefaultDisplay();
      DisplayMetrics dm = new DisplayMetrics();
      display.getMetrics(dm);
      int widthPixels = dm.widthPixels;
      int heightPixels = dm.heightPixels;

      try {
         Point point = new Point();
         Display.class.getMethod("getRealSize", Point.class).invoke(display, point);
         widthPixels = point.x;
         heightPixels = point.y;
      } catch (Exception e) {
      }

      DisplayMetrics metrics = new DisplayMetrics();
      mActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
      double x = Math.pow(widthPixels / metrics.xdpi, 2.0);
      return Math.sqrt(Math.pow(heightPixels / metrics.ydpi, 2.0) + x);
   }

   public static void scheduleNotification(Context context, PurchaseNotificationModel purchaseNotification) {
      // The model is stored first so getPurchaseNotification can read it once later; the queued
      // notification uses the GST-exclusive price when one is valid, and pickPrice with save false
      // leaves PRICE_WITHOUT_GST untouched.
      getPrefs(context).edit().putString("PURCHASE_NOTIFICATION_MODEL", new Gson().toJson(purchaseNotification)).apply();
      MarketingNotificationScheduler marketingNotificationScheduler = new MarketingNotificationScheduler(context);
      String title = purchaseNotification.getTitle();
      String id = purchaseNotification.getId();
      String image = purchaseNotification.getImage();
      String price = pickPrice(purchaseNotification.getPrice(), purchaseNotification.getPriceWithoutGst(), false);
      String mrp = purchaseNotification.getMrp();
      AppConfig config = AppConfig.instance;
      long expiry;
      // Expiry is now plus the configured slider expiry in days, or plus seven days when
      // configuration is not updated or the value is missing; "3" gives now + 259,200,000 ms, and
      // a non-numeric value throws NumberFormatException.
      if (config.isConfigurationUpdated()) {
         if (config.getConfiguration().getBasic().getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME() != null) {
            long now = System.currentTimeMillis();
            expiry = TimeUnit.DAYS.toMillis(Long.parseLong(config.getConfiguration().getBasic()
                  .getDEFAULT_UNPURCHASED_COURSE_SLIDER_EXPIRY_TIME())) + now;
         } else {
            long now = System.currentTimeMillis();
            expiry = TimeUnit.DAYS.toMillis(7L) + now;
         }
      } else {
         long now = System.currentTimeMillis();
         expiry = TimeUnit.DAYS.toMillis(7L) + now;
      }

      Long expiryTime = expiry;
      PurchaseType type = purchaseNotification.getType();
      // The scheduled time comes from the scheduler's addDelayMillis with zero delay, and the last
      // two constructor arguments start at 0 and false.
      long scheduledAt = marketingNotificationScheduler.addDelayMillis(0L);
      marketingNotificationScheduler.saveMarketingNotification(new MarketingNotification(title, id, image, price, mrp, expiryTime, type, scheduledAt, 0, false));
   }

   public static List<CustomQualityModel> toCustomQualitiesPlain(List<QualityModel> qualityList) {
      ArrayList<CustomQualityModel> data = new ArrayList<>();
      for (QualityModel model : qualityList) {
         // Each quality label is paired with its path, in list order.
         data.add(new CustomQualityModel(model.getQuality(), model.getPath()));
      }

      return data;
   }

   public static void saveVideoQualities(List<CustomQualityModel> customQualityList) {
      // Stored under VIDEO_QUALITIES in the shared preferences file through ViewInflater.saveList.
      ViewInflater.saveList(customQualityList, getPrefs(Appx.appContext).edit(), "VIDEO_QUALITIES");
   }

   public static int countChar(String str, char ch) {
      int count = 0;
      // A linear count of exact char matches; indexOfNth relies on it to decide its last-position
      // case.
      for (int i = 0; i < str.length(); i++) {
         if (str.charAt(i) == ch) {
            count++;
         }
      }

      return count;
   }

   public static String getCurrencyCode() {
      // Empty when nothing was stored; getCurrencySymbol then gives the rupee sign,
      // getCurrencyRate gives 1.0, and bindPaymentDetails hides the conversion row.
      return getPrefs(Appx.appContext).getString("CURRENCY", "");
   }

   public static void saveUserQuality(String quality) {
      // Read back by getUserQuality, whose value pickHlsUrl and pickQuality match against stream
      // resolutions and labels.
      getPrefs(Appx.appContext).edit().putString("USER_QUALITY", quality).apply();
   }

   public static int countCharObj(String str, Character ch) {
      int count = 0;
      for (int i = 0; i < str.length(); i++) {
         // ch is unboxed at each comparison, so a null Character throws NullPointerException as
         // soon as the string is non-empty.
         if (str.charAt(i) == ch.charValue()) {
            count++;
         }
      }

      return count;
   }

   public static String getCourseShareText(String courseName) {
      // Built from two string resources, the second filled with the app name, followed by a fixed
      // download line.
      return getAppString(com.edudrive.exampur.R.string.course_get) + " \"" + courseName + "\" "
            + getAppStringWithArg(com.edudrive.exampur.R.string.course_get_from, "StudyApp")
            + "\n  Download the StudyApp app now: https://play.google.com/store/apps/details?id=com.example.studyapp";
   }

   public static String formatMinutesSeconds(int seconds) {
      // Integer division splits whole minutes and leftover seconds with no hour field: 125 →
      // "02:05", 3725 → "62:05".
      int minutes = seconds / 60;
      int remainingSeconds = seconds % 60;
      return String.format("%02d:%02d", Integer.valueOf(minutes), Integer.valueOf(remainingSeconds));
   }

   public static File createTempImageFile(Context context) throws java.io.IOException {
      try {
         // Creates a uniquely named .jpg in the cache directory, prefixed with the current time;
         // any Throwable is rethrown unchanged through sneakyThrow, so an I/O error reaches
         // callers as the declared IOException.
         return File.createTempFile(String.valueOf(System.currentTimeMillis()), ".jpg", context.getCacheDir());
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public static SpinnerAdapter createSpinnerAdapter(Context context, List<String> items, int layoutResId, int dropDownViewResId) {
      ArrayAdapter adapter = new ArrayAdapter<>(context, layoutResId, items);
      // layoutResId draws the closed spinner and dropDownViewResId each row of the open list.
      adapter.setDropDownViewResource(dropDownViewResId);
      return adapter;
   }

   public static void saveStudyPass(Context context, CourseModel course) {
      // Saves only when both the linked course id and the API URL are present, and forces a
      // trailing slash on the URL, so a base ending in v1 is stored ending in v1/.
      if (!isNullOrEmpty(course.getLinkedCourseId()) && !isNullOrEmpty(course.getApiUrl())) {
         StudyPassDataModel data = new StudyPassDataModel(course.getLinkedCourseId(), "", "");
         data.setApiUrl(course.getApiUrl());
         if (!data.getApiUrl().endsWith("/")) {
            data.setApiUrl(data.getApiUrl() + "/");
         }

         getPrefs(context).edit().putString("SELECTED_STUDYPASS", new Gson().toJson(data)).apply();
      }
   }

   public static long daysBetween(Date fromDate, Date toDate) {
      // Whole days by truncating division: 36 hours gives 1, and a toDate before fromDate gives
      // zero or a negative count.
      return (toDate.getTime() - fromDate.getTime()) / 86400000L;
   }

   public static String getAppString(int resId) {
      // Resolves through the application context in Appx.appContext, so it needs no activity and
      // uses the application's configuration.
      return Appx.appContext.getResources().getString(resId);
   }

   /** Shares the text through the system share sheet. */
   public static void shareText(Context context, String text) {
      android.content.Intent intent = new android.content.Intent(android.content.Intent.ACTION_SEND);
      intent.setType("text/plain");
      intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
      context.startActivity(android.content.Intent.createChooser(intent, null));
   }

   public static void shareImage(Context context, String shareText) {
      // Empty or null text makes this a no-op.
      if (isNullOrEmpty(shareText)) {
         return;
      }

      // Replaces the VM policy with a freshly built one that has no checks before the file URI
      // work below.
      StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
      // The logo is written to a fixed file name under the app directory only when that file does
      // not exist yet, so later calls reuse the first image written.
      Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), com.edudrive.exampur.R.drawable.app_logo);
      File file = new File(getAppDirectory(context), String.format("%s.jpg", "exampur"));
      if (!file.exists()) {
         OutputStream out = null;

         try {
            out = new FileOutputStream(file);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);
         } catch (FileNotFoundException e) {
            e.printStackTrace();
         }

         try {
            if (out != null) {
               out.flush();
               out.close();
            }
         } catch (IOException e) {
            e.printStackTrace();
         }
      }

      // The FileProvider authority is the package name plus .provider, which must match the
      // provider the app declares, and the file's directory must be covered by that provider's
      // paths, or getUriForFile throws IllegalArgumentException.
      Uri contentUri = FileProvider.getUriForFile(context, context.getApplicationContext().getPackageName() + ".provider", file);
      Logger2.log(contentUri.toString());
      Intent intent = new Intent("android.intent.action.SEND");
      intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
      intent.putExtra("android.intent.extra.STREAM", contentUri);
      intent.putExtra("android.intent.extra.TEXT", shareText);
      intent.setType("image/*");
      context.startActivity(Intent.createChooser(intent, "Share with"));
   }

   public static AllRecordModel getSelectedRecordVideo(Context context) {
      // From API 26 the value comes from the store built by EncryptedPrefs.create with a master
      // key and AES256 key and value schemes, the same store saveRecordVideo writes to; if that
      // store cannot be opened, the plain preferences under the same key are read instead. Below
      // API 26 only plain preferences are used, and a missing value parses to null.
      if (Build.VERSION.SDK_INT >= 26) {
         try {
            EncryptedPrefs prefs = (EncryptedPrefs)EncryptedPrefs.create(MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_SPEC), context, EncryptedPrefs.KeyScheme.AES256_SIV, EncryptedPrefs.ValueScheme.AES256_GCM);
            Type type = new RecordVideoToken().getType();
            return (AllRecordModel)new Gson().fromJson(prefs.getString("SELECTED_RECORD_VIDEO", null), type);
         } catch (GeneralSecurityException | IOException e) {
            Type type = new RecordVideoFallbackToken().getType();
            return (AllRecordModel)new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
         }
      }

      Type type = new RecordVideoPlainToken().getType();
      return (AllRecordModel)new Gson().fromJson(getPrefs(context).getString("SELECTED_RECORD_VIDEO", null), type);
   }

   public static String getAppStringWithArg(int resId, String arg) {
      return Appx.appContext.getResources().getString(resId, arg);
   }

   public static void bindPaymentDetails(PaymentsDialogBinding binding, PaymentDetailsModel paymentDetails, String title, double price) {
      // Stores the payment details JSON first, then shows the logo, price row and title and hides
      // the referral box until the credit logic below decides otherwise.
      getPrefs(binding.applyCouponText.getContext()).edit().putString("CURRENT_PAYMENT_DETAIL_MODEL", new Gson().toJson(paymentDetails)).apply();
      binding.logoImage.setVisibility(View.VISIBLE);
      binding.priceLayout.setVisibility(View.VISIBLE);
      binding.titleText.setVisibility(View.VISIBLE);
      binding.referralCheckBox.setVisibility(View.GONE);
      binding.titleText.setText(title);
      // Also reads the selected price plan, its id ("-1" when none), available referral credits
      // ("0" when none; non-numeric text throws) and the stored configuration, all from the same
      // preferences file.
      CoursePricingPlansModel coursePricingPlansModel = new Gson()
            .fromJson(getPrefs(binding.root.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_MODEL", null), CoursePricingPlansModel.class);
      String selectedCoursePricePlanId = getPrefs(binding.root.getContext()).getString("COURSE_SELECTED_PRICE_PLAN_ID", "-1");
      double creditAmount = Double.parseDouble(getPrefs(binding.root.getContext()).getString("AVAILABLE_REFERRAL_CREDITS", "0"));
      ConfigurationModel configurationModel = new Gson()
            .fromJson(getPrefs(binding.root.getContext()).getString("CONFIGURATION_MODEL", null), ConfigurationModel.class);
      if (paymentDetails != null) {
         String priceWithoutGst = paymentDetails.getPriceWithoutGst();
         binding.gstTagText.setVisibility(!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1") ? 0 : 8);
         // A selected plan overrides the GST base and the price when its stored id equals the
         // selected id; the plain price text set here is always overwritten by one of the two
         // branches below, which print the price with two decimals.
         if (!selectedCoursePricePlanId.equals("-1") && coursePricingPlansModel != null && selectedCoursePricePlanId.equals(coursePricingPlansModel.getId())) {
            priceWithoutGst = coursePricingPlansModel.getPrice_without_gst();
            binding.gstTagText.setVisibility(!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1") ? 0 : 8);
            price = Double.parseDouble(coursePricingPlansModel.getPrice());
            binding.priceText.setText(formatRupeeString(coursePricingPlansModel.getPrice()));
         }

         // With a valid GST base the sheet shows base, GST and total separately: price 1180 and
         // base 1000 give "₹ 1000.00", "+ ₹ 180.00" and a total of "₹ 1180.00". Without one, only
         // the price is shown and the GST and total rows are hidden.
         if (!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
            binding.priceText.setText(formatRupees(Double.parseDouble(priceWithoutGst)));
            double gstAmount = price - Double.parseDouble(priceWithoutGst);
            binding.gstText.setText(CoreUtils.newBuilder("+ ").append(formatRupees(gstAmount)).toString());
            binding.totalText.setText(formatRupees(price));
            binding.gstLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
         } else {
            binding.gstLayout.setVisibility(View.GONE);
            binding.totalLayout.setVisibility(View.GONE);
            binding.priceText.setText(formatRupees(price));
         }

         if (isNullOrEmpty(paymentDetails.getImage())) {
            Glide.with(binding.root.getContext()).load(com.edudrive.exampur.R.drawable.sample_image_placeholder).into(binding.logoImage);
         } else {
            binding.logoImage.setScaleType(ImageView.ScaleType.FIT_XY);
            Glide.with(binding.root.getContext()).load(paymentDetails.getImage()).into(binding.logoImage);
         }

         // A kicker that is non-empty, not "0" or "0.00" and has no minus sign is a percentage of
         // the price, rounded up: kicker "5" on 1180 gives ceil(59.0) = 59 and a total of 1239.
         // The price handed to the credit logic and the referral listener includes this kicker.
         if (!isNullOrEmpty(paymentDetails.getKicker()) && !paymentDetails.getKicker().equals("0") && !paymentDetails.getKicker().contains("-")
               && !paymentDetails.getKicker().equals("0.00")) {
            Logger2.log("Kicker - %s", paymentDetails.getKicker());
            double kickerAmount = Math.ceil(Double.parseDouble(paymentDetails.getKicker()) / 100.0 * price);
            binding.kickerLayout.setVisibility(View.VISIBLE);
            binding.totalLayout.setVisibility(View.VISIBLE);
            binding.kickerText.setText(CoreUtils.newBuilder("+ ").append(formatRupees(kickerAmount)).toString());
            price += kickerAmount;
            binding.totalText.setText(formatRupees(price));
         } else {
            binding.kickerLayout.setVisibility(View.GONE);
            // With no kicker, the total row stays visible only when the GST breakdown turned it
            // on.
            if (isNullOrEmpty(priceWithoutGst) || priceWithoutGst.equals("-1")) {
               binding.totalLayout.setVisibility(View.GONE);
            }
         }
      } else {
         // Without payment details the price becomes 0 for the credit logic, and no price text is
         // set here.
         price = 0.0;
      }

      if (!Objects.equals(Double.valueOf(creditAmount), Integer.valueOf(0)) && configurationModel != null
            && !isNullOrEmpty(configurationModel.getEnableReferEarn())) {
         if (configurationModel.getEnableReferEarn().equals("1")) {
            // Credits are capped so at least 10 is left to pay: price 50 with 45 credits gives 40.
            // When the cap leaves nothing positive, e.g. price 8 gives −2, or a price of 0 without
            // payment details gives −10, the checkbox is hidden.
            if (price - creditAmount < 10.0) {
               creditAmount = price - 10.0;
            }

            if (creditAmount <= 0.0) {
               getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
               binding.referralCheckBox.setVisibility(View.GONE);
            } else {
               // the box opens unticked: no credits ticked on another sheet are kept for this one's order
               getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
               binding.referralCheckBox.setVisibility(View.VISIBLE);
               binding.referralCheckBox.setText("Use Credits : \u20b9 " + creditAmount);
            }
         } else {
            // Referral program switched off or flag missing: credits drop to 0, stored credits are
            // cleared and the box stays hidden.
            creditAmount = 0.0;
            getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
            binding.referralCheckBox.setVisibility(View.GONE);
         }
      } else {
         creditAmount = 0.0;
         getPrefs(binding.root.getContext()).edit().remove("CURRENT_REFERRAL_CREDITS").apply();
         binding.referralCheckBox.setVisibility(View.GONE);
      }

      // The listener receives the capped credit amount, the price after any kicker and the payment
      // details, as computed above.
      binding.referralCheckBox.setOnCheckedChangeListener(new ReferralCheckListener(binding, creditAmount, price, paymentDetails));
      // For a stored currency other than INR, an approximate converted total is shown: the visible
      // total text, or else the price text, is parsed back after removing "₹ " and multiplied by
      // getCurrencyRate; 1239 at a rate of 0.012 shows 14.87 after that currency's symbol.
      if (!isNullOrEmpty(getCurrencyCode()) && !getCurrencyCode().equals("INR")) {
         binding.currencyConvertLayout.setVisibility(View.VISIBLE);
         binding.currencyConvertText.setText(CoreUtils.newBuilder("Total in ").append(getCurrencyCode()).append(" (approx.)").toString());
         double totalAmount = binding.totalLayout.getVisibility() == 0
               ? Double.parseDouble(binding.totalText.getText().toString().replace("\u20b9 ", ""))
               : Double.parseDouble(binding.priceText.getText().toString().replace("\u20b9 ", ""));
         binding.currencyConvertTotal.setText(getCurrencySymbol() + " " + String.format("%.2f", Double.valueOf(getCurrencyRate().doubleValue() * totalAmount)));
      } else {
         binding.currencyConvertLayout.setVisibility(View.GONE);
      }
   }

   public static boolean isOnlinePayDisabled() {
      AppConfig config = AppConfig.instance;
      // False until configuration is updated; then true only when DISABLE_ONLINE_PAY is "1".
      return config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getBasic().getDISABLE_ONLINE_PAY()) : false;
   }

   public static StudyPassDataModel getStudyPassData() {
      // The pass saved by saveStudyPass, or null when none is stored.
      return new Gson().fromJson(getPrefs(Appx.appContext).getString("SELECTED_STUDYPASS", null), StudyPassDataModel.class);
   }

   public static List sortByTime(List list) {
      try {
         // Sorts in place with TimeComparator over hh:mm aa times and returns the same list; an
         // exception during sorting is printed and the list is returned in whatever order it then
         // has.
         SimpleDateFormat sdf = new SimpleDateFormat("hh:mm aa");
         Collections.sort(list, new TimeComparator(sdf, 0));
      } catch (Exception e) {
         e.printStackTrace();
      }

      return list;
   }

   public static boolean isGooglePlayBilling() {
      AppConfig config = AppConfig.instance;
      // Same rule as isOnlinePayDisabled for the GOOGLE_PLAY_BILLING flag.
      return config.isConfigurationUpdated() ? Intrinsics.areEqual("1", config.getConfiguration().getBasic().getGOOGLE_PLAY_BILLING()) : false;
   }

   public static String escapeDollar(String input) {
      // Doubles each dollar sign, so "$5" becomes "$$5"; text without one is returned as it is.
      return input.contains("$") && !isNullOrEmpty("1") ? input.replace("$", "$$") : input;
   }

   public static void subscribeTopics(String firebaseToken) {
      try {
         // A comma-separated value is split and each token, after the fixed app-category prefix,
         // is passed to FirebaseMessaging.c().i; a single value is passed once the same way. Any
         // exception, including one from a null argument, is caught and printed.
         if (firebaseToken.contains(",")) {
            StringTokenizer tokenizer = new StringTokenizer(firebaseToken, ",");
            while (tokenizer.hasMoreTokens()) {
               String topic = tokenizer.nextToken();
               FirebaseMessaging.c().i("com.edudrive.exampur-appcategory-" + topic);
               Logger2.log("Subscribed Multi - %s", "com.edudrive.exampur-appcategory-" + topic);
            }
         } else {
            FirebaseMessaging.c().i("com.edudrive.exampur-appcategory-" + firebaseToken);
            Logger2.log("Subscribed Single - %s", "com.edudrive.exampur-appcategory-" + firebaseToken);
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static String bitmapToBase64(Bitmap profileBitmap) {
      ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
      // JPEG at quality 100 into an in-memory stream, then Base64 of those bytes.
      profileBitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream);
      return Base64.encodeToString(outputStream.toByteArray(), 0);
   }

   public static String timeAgo(String strDate) {
      // The date is read as yyyy-MM-dd HH:mm:ss in the IST zone whatever the device zone, the
      // elapsed time is split into days, hours, minutes and seconds, and only the largest non-zero
      // unit is shown: 90 minutes gives "1 hr ago", two days "2 days ago". A future time or less
      // than one second gives "Just Now"; a parse failure returns an empty string.
      java.text.DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
      df.setTimeZone(TimeZone.getTimeZone("IST"));

      Date date;
      try {
         date = df.parse(strDate);
      } catch (Exception e) {
         e.printStackTrace();
         return "";
      }

      long duration = System.currentTimeMillis() - date.getTime();
      long days = duration / 86400000L;
      long dayRemainder = duration % 86400000L;
      long diffHours = dayRemainder / 3600000L;
      long hourRemainder = dayRemainder % 3600000L;
      long diffMinutes = hourRemainder / 60000L;
      long diffSeconds = hourRemainder % 60000L / 1000L;
      if (days > 0L) {
         if (days == 1L) {
            return days + " day ago";
         }
         return days + " days ago";
      }
      if (diffHours > 0L) {
         if (diffHours == 1L) {
            return diffHours + " hr ago";
         }
         return diffHours + " hrs ago";
      }
      if (diffMinutes > 0L) {
         if (diffMinutes == 1L) {
            return diffMinutes + " min ago";
         }
         return diffMinutes + " mins ago";
      }
      if (diffSeconds > 0L) {
         if (diffSeconds == 1L) {
            return diffSeconds + " sec ago";
         }
         return diffSeconds + " secs ago";
      }
      return "Just Now";
   }

   public static long parseFileSize(String inputFileSize) {
      // The last two characters are always cut off as the unit and the rest parsed as a whole
      // number: "15 MB" → 15 × 1024² = 15,728,640 and "512KB" → 524,288. The unit test ignores
      // case; text without kb, mb or gb returns the bare number, and decimals such as "1.5 GB"
      // throw NumberFormatException.
      long fileSize = Long.parseLong(inputFileSize.substring(0, inputFileSize.length() - 2).trim());
      Locale locale = Locale.ROOT;
      if (inputFileSize.toLowerCase(locale).contains("kb")) {
         return fileSize * 1024L;
      }
      if (inputFileSize.toLowerCase(locale).contains("mb")) {
         return (long)(Math.pow(1024.0, 2.0) * fileSize);
      }
      return inputFileSize.toLowerCase(locale).contains("gb") ? (long)(Math.pow(1024.0, 3.0) * fileSize) : fileSize;
   }

   public static void saveRecordVideo(Context context, String recordVideo) {
      try {
         // API 26 and later write to the store that getSelectedRecordVideo reads first; any
         // failure, including opening that store, is printed and nothing is saved, with no switch
         // to plain preferences on this side.
         if (Build.VERSION.SDK_INT >= 26) {
            EncryptedPrefs.SecureEditor editor = (EncryptedPrefs.SecureEditor)((EncryptedPrefs)EncryptedPrefs.create(MasterKeyStore.getOrCreate(MasterKeyStore.DEFAULT_SPEC), context, EncryptedPrefs.KeyScheme.AES256_SIV,
                  EncryptedPrefs.ValueScheme.AES256_GCM)).edit();
            editor.putString("SELECTED_RECORD_VIDEO", recordVideo);
            editor.apply();
         } else {
            getPrefs(context).edit().putString("SELECTED_RECORD_VIDEO", recordVideo).apply();
         }
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   public static String truncateTo200(String text) {
      // Keeps the first 200 characters; shorter text comes back with the same content.
      return text.length() >= 200 ? text.substring(0, 200) : text;
   }

   public static String toTitleCase(String text) {
      // Underscores become spaces, then the first non-space character of each word is title-cased
      // and the rest lowercased: "HELLO_big world" → "Hello Big World". Whitespace is kept as it
      // is, so runs of spaces stay.
      StringBuilder builder = new StringBuilder(text.replace("_", " "));
      int len = builder.length();
      boolean space = true;

      for (int i = 0; i < len; ++i) {
         char current = builder.charAt(i);
         if (space) {
            if (!Character.isWhitespace(current)) {
               builder.setCharAt(i, Character.toTitleCase(current));
               space = false;
            }
         } else if (Character.isWhitespace(current)) {
            space = true;
         } else {
            builder.setCharAt(i, Character.toLowerCase(current));
         }
      }

      return builder.toString();
   }

   public static boolean isTwoYearsAgo(String dateString) {
      SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
      // Parses yyyy-MM-dd in the default zone, subtracts now and truncates to whole days; true
      // only when the difference is exactly 730, i.e. the date lies 730 days ahead. A parse
      // failure yields 0 millis, a large negative difference and false.
      return TimeUnit.MILLISECONDS.toDays(parseDateMillisWith(dateString, dateFormat) - System.currentTimeMillis()) == 730L;
   }

   public static String pickPrice(String price, String priceWithoutGst, boolean save) {
      // A valid GST-free price (non-empty, not "-1") wins over the full price. With save set, the
      // first valid value is kept in PRICE_WITHOUT_GST and later ones do not replace it, while an
      // invalid one removes the key.
      if (!isNullOrEmpty(priceWithoutGst) && !priceWithoutGst.equals("-1")) {
         if (save && isNullOrEmpty(getPrefs(Appx.appContext).getString("PRICE_WITHOUT_GST", null))) {
            getPrefs(Appx.appContext).edit().putString("PRICE_WITHOUT_GST", priceWithoutGst).apply();
         }
         return priceWithoutGst;
      }

      if (save) {
         getPrefs(Appx.appContext).edit().remove("PRICE_WITHOUT_GST").apply();
      }
      return price;
   }

   public static String extractHref(String html) {
      // Returns the first href of an anchor written as <a, whitespace, then a double-quoted href;
      // single-quoted values or anchors with another attribute first are not matched and give
      // null.
      Matcher matcher = Pattern.compile("<a\\s+href=\"(.*?)\"").matcher(html);
      if (matcher.find()) {
         return matcher.group(1);
      }
      return null;
   }

   public static String pickHlsUrl(List<HlsQualityModel> hslList) {
      // Without a saved preference the last entry is used, or the one before it when the last has
      // resolution 0. With one, the first entry whose resolution digits occur in the saved text
      // wins, so "720p" matches 720 and list order decides between resolutions that are substrings
      // of each other; no match falls back as before. An empty list, or a single entry with
      // resolution 0, throws an index exception.
      String userQuality = getUserQuality();
      if (isNullOrEmpty(userQuality)) {
         HlsQualityModel quality = hslList.get(hslList.size() - 1);
         return (quality.getRes() == 0 ? hslList.get(hslList.size() - 2) : quality).getUrl();
      }

      for (HlsQualityModel quality : hslList) {
         if (userQuality.contains(String.valueOf(quality.getRes()))) {
            return quality.getUrl();
         }
      }

      HlsQualityModel fallback = hslList.get(hslList.size() - 1);
      return (fallback.getRes() == 0 ? hslList.get(hslList.size() - 2) : fallback).getUrl();
   }

   public static String trimLeading(String text) {
      // Returns the text from its first non-whitespace character, then trimmed at both ends;
      // all-whitespace or empty text gives an empty string.
      for (int i = 0; i < text.length(); i++) {
         if (!Character.isWhitespace(text.charAt(i))) {
            return text.substring(i).trim();
         }
      }

      return "";
   }

   public static List<String> extractUrls(String strArg) {
      ArrayList<String> urlList = new ArrayList<>();
      // 42 = CASE_INSENSITIVE | MULTILINE | DOTALL
      Matcher matcher = Pattern.compile("(?:^|[\\W])((ht|f)tp(s?):\\/\\/|www\\.)(([\\w\\-]+\\.){1,}?([\\w\\-.~]+\\/?)*[\\p{Alnum}.,%_=?&#\\-+()\\[\\]\\*$~@!:/{};']*)",
            42).matcher(strArg);

      while (matcher.find()) {
         urlList.add(strArg.substring(matcher.start(1), matcher.end()));
      }

      return urlList;
   }

   public static String getUserQuality() {
      String quality = getPrefs(Appx.appContext).getString("USER_QUALITY", "");
      if (!isNullOrEmpty(quality)) {
         return quality;
      }
      return "";
   }

   public static boolean matchesCategory(String categoryIds, List<AppCategoryDataModel> categoryList) {
      // "-1" means no categories and never matches. Otherwise the ids go through parseIntList and
      // the first category whose numeric id is in that list returns true; a non-numeric category
      // id throws NumberFormatException.
      if (categoryIds.equals("-1")) {
         return false;
      }

      List<Integer> categoryIdList = parseIntList(categoryIds);
      for (AppCategoryDataModel category : categoryList) {
         if (categoryIdList.contains(Integer.parseInt(category.getId()))) {
            return true;
         }
      }

      return false;
   }

   public static List<Tile> filterTiles(List<Tile> tilesList) {
      ArrayList<Tile> filteredList = new ArrayList<>();
      for (Tile tile : tilesList) {
         // Keeps tiles whose type is in TileType's known set, in their original order; other types
         // are dropped.
         if (TileType.INSTANCE.getALL_TYPES().contains(tile.getType())) {
            filteredList.add(tile);
         }
      }

      return filteredList;
   }

   public static QualityModel pickQuality(List<QualityModel> qualityList) {
      // Without a preference the last entry is taken unless its label contains audio in any case,
      // in which case the one before it. With one, the first label containing the saved text wins,
      // the reverse of pickHlsUrl, where the preference must contain the resolution. An empty list
      // throws.
      String userQuality = getUserQuality();
      if (isNullOrEmpty(userQuality)) {
         QualityModel selectedQuality = qualityList.get(qualityList.size() - 1);
         return selectedQuality.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? qualityList.get(qualityList.size() - 2) : selectedQuality;
      }

      for (QualityModel quality : qualityList) {
         if (quality.getQuality().contains(userQuality)) {
            return quality;
         }
      }

      QualityModel selectedQuality = qualityList.get(qualityList.size() - 1);
      return selectedQuality.getQuality().toLowerCase(Locale.ROOT).contains("audio") ? qualityList.get(qualityList.size() - 2) : selectedQuality;
   }

   public static List<String> getPlaybackSpeeds() {
      // Returns a fresh list of ten labels from 0.5x to 4.0x; each label of getShortPlaybackSpeeds
      // also appears here.
      ArrayList<String> playbackSpeeds = new ArrayList<>();
      playbackSpeeds.add("0.5x Speed");
      playbackSpeeds.add("0.75x Speed");
      playbackSpeeds.add("1.0x Speed");
      playbackSpeeds.add("1.25x Speed");
      playbackSpeeds.add("1.5x Speed");
      playbackSpeeds.add("1.75x Speed");
      playbackSpeeds.add("2.0x Speed");
      playbackSpeeds.add("2.5x Speed");
      playbackSpeeds.add("3.0x Speed");
      playbackSpeeds.add("4.0x Speed");
      return playbackSpeeds;
   }

   public static List<Integer> parseIntList(String stringList) {
      // "-1" marks an empty list. Bracketed text is parsed as a JSON integer array; anything else
      // as a comma list, e.g. "3,5" → [3, 5], where a non-numeric token throws. Null input throws
      // at the first equals call.
      if (stringList.equals("-1")) {
         return new ArrayList<>();
      }

      if (!isBracketed(stringList)) {
         ArrayList<Integer> values = new ArrayList<>();
         StringTokenizer tokenizer = new StringTokenizer(stringList, ",");
         while (tokenizer.hasMoreTokens()) {
            values.add(Integer.valueOf(Integer.parseInt(tokenizer.nextToken())));
         }
         return values;
      }

      Type type = new TypeToken<List<Integer>>() {
      }.getType();
      return (List)new Gson().fromJson(stringList, type);
   }

   public static String extractYoutubeId(String url) {
      // Strings of eleven characters or fewer are taken as ids and returned unchanged, which lets
      // the thumbnail helpers accept either a URL or an id. Longer strings containing shorts must
      // contain the https youtube.com shorts path without www to match; other URLs go through the
      // general pattern for watch, live, embed, v, e, user and short-domain forms. Anything
      // unmatched gives an empty string.
      if (!isNullOrEmpty(url)) {
         if (url.length() > 11) {
            if (url.contains("shorts")) {
               if (!isNullOrEmpty(url)) {
                  if (url.length() <= 11) {
                     return url;
                  }
                  try {
                     Matcher matcher = Pattern.compile("https://youtube\\.com/shorts/([a-zA-Z0-9_-]+).*").matcher(url);
                     if (matcher.find()) {
                        return matcher.group(1);
                     }
                  } catch (Exception e) {
                  }
               }
               return "";
            }

            try {
               Matcher matcher = Pattern.compile("http(?:s)?:\\/\\/(?:m.)?(?:www\\.)?youtu(?:\\.be\\/|(?:be-nocookie|be)\\.com\\/(?:watch|live\\/|[\\w]+\\?(?:feature=[\\w]+.[\\w]+\\&)?v=|v\\/|e\\/|embed\\/|user\\/(?:[\\w#]+\\/)+))([^&#?\\n]+)")
                     .matcher(url);
               if (matcher.find()) {
                  return matcher.group(1);
               }
            } catch (Exception e) {
            }
            return "";
         }
         return url;
      }
      return "";
   }

   public static String getYoutubeThumbnailHigh(String url) {
      // Same id rule as the medium thumbnail; loadYoutubeThumbnail uses this as the error
      // fallback.
      String id = extractYoutubeId(url);
      if (!isNullOrEmpty(id)) {
         return "https://img.youtube.com/vi/" + id + "/hqdefault.jpg";
      }
      return "";
   }

   // Formats seconds as total minutes and remaining seconds.
   public static String formatDuration(long duration) {
      Object[] args = new Object[2];
      // Hours are folded into minutes: 3725 s gives 60 minutes from the hour plus 2 more, and 5
      // seconds, so "62:05", the same text formatMinutesSeconds gives for an int.
      long hourMinutes = duration / 3600L * 60L;
      args[0] = duration % 3600L / 60L + hourMinutes;
      args[1] = duration % 60L;
      return String.format("%02d:%02d", args);
   }

   public static SharedPreferences getPrefs(Context context) {
      // App-wide values live in one preferences file opened with mode 0; a null context returns
      // null, which is why most helpers here pass Appx.appContext.
      return context == null ? null : context.getSharedPreferences("exampur", 0);
   }

   public static SharedPreferences getSharedPrefs(Context context) {
      return getPrefs(context);
   }

   public static boolean isAppInstalled(Context context, String url) {
      // url is used as a package name; true when that package has a launchable activity.
      return context.getPackageManager().getLaunchIntentForPackage(url) != null;
   }

   /** The course price with its book's discounted price added. */
   public static String getPriceWithCourseBook(CourseModel course) {
      // Reads the price fields directly and adds the book price only when a book with a non-empty
      // price is attached; both must be whole-number strings, so 499 and 100 give "599".
      int price = Integer.parseInt(course.price);
      if (course.bookModel != null && !isNullOrEmpty(course.bookModel.price)) {
         price += Integer.parseInt(course.bookModel.price);
      }
      return String.valueOf(price);
   }

   /** True when the list is scrolled to its end (nothing more to show below): time to fetch the next page. */
   public static boolean isNearListEmpty(RecyclerView recyclerView) {
      return !recyclerView.canScrollVertically(1);
   }

   public static boolean hasBook(CourseModel course) {
      // A book counts only when its id is a positive whole-number string and the model is present;
      // "0" or an empty id gives false, and a non-numeric id throws NumberFormatException.
      return course.getBookId() != null && !course.getBookId().isEmpty() && Integer.parseInt(course.getBookId()) > 0 && course.getBookModel() != null;
   }

   public static InputFilter[] lengthFilter(int length) {
      return new InputFilter[]{new InputFilter.LengthFilter(length)};
   }

   public static int getColorId(Context context, String name) {
      // getIdentifier returns 0 when the app package has no color of that name; getDrawableId
      // follows the same rule for drawables.
      return context.getResources().getIdentifier(name, "color", context.getPackageName());
   }

   public static boolean isNullOrEmpty(String inputString) {
      return inputString == null || inputString.isEmpty();
   }

   public static String getAndroidId(Context context) {
      return Settings.Secure.getString(context.getContentResolver(), "android_id");
   }

   public static boolean isListEmpty(List list) {
      return list == null || list.isEmpty();
   }

   public static boolean isNotNull(Object value) {
      return value != null;
   }

   public static boolean isMapEmpty(Map map) {
      return map == null || map.isEmpty();
   }

   public static int getDrawableId(Context context, String name) {
      return context.getResources().getIdentifier(name, "drawable", context.getPackageName());
   }

   public static boolean hasStudyMaterial(CourseModel course) {
      // Unlike hasBook there is no empty-string check, so an empty study-material id throws
      // NumberFormatException.
      return course.getStudyMaterialID() != null && Integer.parseInt(course.getStudyMaterialID()) > 0 && course.getStudyMaterial() != null;
   }

   public static boolean isYoutubeUrl(String url) {
      // The whole string must match: an optional http or https scheme, an optional three w's plus
      // any character, youtu followed by be, any character plus be, or nothing, an optional .com,
      // then a slash and at least one more character.
      return !isNullOrEmpty(url) && url.matches("^(http(s)?:\\/\\/)?((w){3}.)?youtu(be|.be)?(\\.com)?\\/.+");
   }

   public static String stripBrackets(String strArg) {
      // Removes the first and last characters when both brackets occur anywhere, so "[1,2]"
      // becomes "1,2"; isBracketed checks only for presence, not position.
      return isBracketed(strArg) ? strArg.substring(1, strArg.length() - 1) : strArg;
   }

   public static boolean isBracketed(String data) {
      return data.contains("[") && data.contains("]");
   }

   public static String sumPrices(CourseModel courseModel) {
      // A null book model throws NullPointerException here, so hasBook must hold first; both
      // prices are parsed as whole numbers.
      int price = Integer.parseInt(courseModel.getPrice());
      return String.valueOf(Integer.parseInt(courseModel.getBookModel().getPrice()) + price);
   }

   public static SharedPreferences getTilesPrefs(Context context) {
      // A separate preferences file named TILES_CONFIG; hasActiveFolderTiles reads a key with that
      // same name from whichever preferences it is given.
      return context == null ? null : context.getSharedPreferences("TILES_CONFIG", 0);
   }

   public static String collapseSpaces(String dirtyString) {
      // Each run of whitespace, including tabs and newlines, becomes one space; leading and
      // trailing runs are shortened to one space, not removed.
      return dirtyString.replaceAll("\\s+", " ");
   }

   // "yyyy-MM-dd HH:mm:ss" (or epoch milliseconds) as "dd MMM yyyy, hh:mm a"; other text is returned as it is.
   public static String formatDateTime(String dateTime) {
      // The digit test must cover the whole string, and such a value is read as milliseconds, not
      // seconds; input and output use English month names and AM/PM text.
      if (dateTime == null || dateTime.isEmpty()) {
         return "";
      }
      try {
         java.util.Date date = dateTime.matches("\\d{10,}")
                 ? new java.util.Date(Long.parseLong(dateTime))
                 : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.ENGLISH).parse(dateTime);
         return new java.text.SimpleDateFormat("dd MMM yyyy, hh:mm a", java.util.Locale.ENGLISH).format(date);
      } catch (Exception e) {
         return dateTime;
      }
   }

   // Asks whether to take a photo (camera permission first) or pick one from the gallery.
   public static void openImageChooser(Activity activity, String title,
           androidx.activity.result.ActivityResultLauncher<String> cameraLauncher,
           androidx.activity.result.ActivityResultLauncher<String> galleryLauncher) {
      // The items are Camera then Gallery, so which 0 is the camera; the camera launcher receives
      // the camera permission name and must be a permission-request launcher, while the gallery
      // launcher receives the image MIME type and must be a content picker.
      new androidx.appcompat.app.AlertDialog.Builder(activity)
              .setTitle(title)
              .setItems(new CharSequence[]{"Camera", "Gallery"}, (dialog, which) -> {
                 if (which == 0) {
                    cameraLauncher.launch(android.Manifest.permission.CAMERA);
                 } else {
                    galleryLauncher.launch("image/*");
                 }
              })
              .show();
   }

   // Rethrows a checked exception without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast is erased at runtime, so the original Throwable is thrown as it is; T
      // is inferred as RuntimeException at call sites so no throws clause is demanded, and the
      // RuntimeException return type only lets callers write throw sneakyThrow(...).
      throw (T)thrown;
   }
}
