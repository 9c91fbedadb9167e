/*
 * Gathers several unrelated callbacks on one stateless class. configure registers the JSON
 * encoders for the data-transport log types, isEnabled filters log levels, and zza_3 scores a
 * string prefix. The other overrides read a value, make a single call, or return null. Since the
 * class has no fields, every instance behaves identically, including the five static ones, and
 * neither constructor stores anything.
 */
package common;

import android.app.Application;

import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.x90;
import com.google.android.gms.internal.ads.zp1;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.g7_2;

import com.google.android.datatransport.cct.internal.AndroidClientInfo;
import com.google.android.datatransport.cct.internal.AndroidClientInfoEncoder;
import com.google.android.datatransport.cct.internal.AutoValue_AndroidClientInfo;
import com.google.android.datatransport.cct.internal.AutoValue_BatchedLogRequest;
import com.google.android.datatransport.cct.internal.AutoValue_ClientInfo;
import com.google.android.datatransport.cct.internal.AutoValue_LogEvent;
import com.google.android.datatransport.cct.internal.AutoValue_LogRequest;
import com.google.android.datatransport.cct.internal.AutoValue_NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.BatchedLogRequest;
import com.google.android.datatransport.cct.internal.BatchedLogRequestEncoder;
import com.google.android.datatransport.cct.internal.ClientInfo;
import com.google.android.datatransport.cct.internal.ClientInfoEncoder;
import com.google.android.datatransport.cct.internal.LogEvent;
import com.google.android.datatransport.cct.internal.LogEventEncoder;
import com.google.android.datatransport.cct.internal.LogRequest;
import com.google.android.datatransport.cct.internal.LogRequestEncoder;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfo;
import com.google.android.datatransport.cct.internal.NetworkConnectionInfoEncoder;
import com.google.firebase.encoders.config.EncoderConfig;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

import androidx.lifecycle.viewmodel.CreationExtras;

import w9.c_2;
import w9.e1_2;
import kotlin.jvm.internal.Intrinsics;

import yd.z_2;

public final class AnalyticsSetup implements CreationExtras.Key, x90, zp1, c_2, e1_2, z_2 {

   public AnalyticsSetup() {
   }

   public AnalyticsSetup(Application application) {
   }

   public static void log(int i, String str) {
      q6.c_2.s(i, "level");
      Intrinsics.checkNotNullParameter(str, "msg");
   }

   public static final AnalyticsSetup primary = new AnalyticsSetup();

   public static final AnalyticsSetup secondary = new AnalyticsSetup();

   public static final ma_2 levelFour = new ma_2(4);

   public static final ma_2 levelThree = new ma_2(3);

   public static final ma_2 levelFive = new ma_2(5);

   public static final AnalyticsSetup tertiary = new AnalyticsSetup();

   public static final AnalyticsSetup quaternary = new AnalyticsSetup();

   public static final AnalyticsSetup quinary = new AnalyticsSetup();

   /**
    * config must be a JsonDataEncoderBuilder, or the cast throws ClassCastException. Each log type
    * is registered under both its abstract class and its AutoValue class, mapped to the same
    * singleton encoder, so a lookup by either class finds it.
    */
   public void configure(EncoderConfig config) {
      BatchedLogRequestEncoder batchedLogRequestEncoder = BatchedLogRequestEncoder.INSTANCE;
      JsonDataEncoderBuilder registry = (JsonDataEncoderBuilder) config;
      registry.registerEncoder(BatchedLogRequest.class, batchedLogRequestEncoder);
      registry.registerEncoder(AutoValue_BatchedLogRequest.class, batchedLogRequestEncoder);
      LogRequestEncoder logRequestEncoder = LogRequestEncoder.INSTANCE;
      registry.registerEncoder(LogRequest.class, logRequestEncoder);
      registry.registerEncoder(AutoValue_LogRequest.class, logRequestEncoder);
      ClientInfoEncoder clientInfoEncoder = ClientInfoEncoder.INSTANCE;
      registry.registerEncoder(ClientInfo.class, clientInfoEncoder);
      registry.registerEncoder(AutoValue_ClientInfo.class, clientInfoEncoder);
      AndroidClientInfoEncoder androidClientInfoEncoder = AndroidClientInfoEncoder.INSTANCE;
      registry.registerEncoder(AndroidClientInfo.class, androidClientInfoEncoder);
      registry.registerEncoder(AutoValue_AndroidClientInfo.class, androidClientInfoEncoder);
      LogEventEncoder logEventEncoder = LogEventEncoder.INSTANCE;
      registry.registerEncoder(LogEvent.class, logEventEncoder);
      registry.registerEncoder(AutoValue_LogEvent.class, logEventEncoder);
      NetworkConnectionInfoEncoder networkConnectionInfoEncoder = NetworkConnectionInfoEncoder.INSTANCE;
      registry.registerEncoder(NetworkConnectionInfo.class, networkConnectionInfoEncoder);
      registry.registerEncoder(AutoValue_NetworkConnectionInfo.class, networkConnectionInfoEncoder);
   }

   /**
    * Passing 0 executes throw null, which throws NullPointerException. Otherwise the result is
    * true only when lvl is at least 5: lvl 5 gives 0 (true), lvl 4 gives 1 (false), and lvl 6
    * gives -1 (true).
    */
   public boolean isEnabled(int lvl) {
      q6.c_2.s(lvl, "lvl");
      if (lvl == 0) {
         throw null;
      }
      return (5 - lvl) <= 0;
   }

   /**
    * Returns null whatever the two strings are.
    */
   @Override
   public String d(String s, String s2) {
      return null;
   }

   /**
    * Returns 1 when the string in the pp1 field a starts with OMX.google, as
    * OMX.google.aac.decoder does, and 0 for any other prefix. A null field throws
    * NullPointerException.
    */
   @Override
   public int zza_3(Object obj) {
      pp1 codecInfo = (pp1) obj;
      return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
   }

   /**
    * The value from g7_2.o.b() must be a Long. Any other type throws ClassCastException, and null
    * throws NullPointerException on unboxing before it is boxed again.
    */
   @Override
   public Object zza_2() {
      ((g7_2) e7_2.d.zza()).getClass();
      return Long.valueOf(((Long) g7_2.o.b()).longValue());
   }

   /**
    * Casts obj to t70 and calls B on it; any other type throws ClassCastException.
    */
   @Override
   public void zza_8(Object obj) {
      ((t70) obj).B();
   }

}
