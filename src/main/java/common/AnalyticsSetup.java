package common;

import android.app.Application;

import com.google.android.gms.internal.ads.ma_2;
import com.google.android.gms.internal.ads.pp1;
import com.google.android.gms.internal.ads.t70;
import com.google.android.gms.internal.ads.x90;
import com.google.android.gms.internal.ads.zp1;
import com.google.android.gms.internal.measurement.e7_2;
import com.google.android.gms.internal.measurement.g7_2;

import gc.d_2;

import o8.e_2;
import o8.f_2;
import o8.g_2;
import o8.i_2;
import o8.j_2;
import o8.k_2;
import o8.l_2;
import o8.m_2;
import o8.o_2;
import o8.p_2;
import o8.r_2;
import o8.s_2;
import o8.t_2;
import o8.w_2;

import p3.b_2;

import w9.c_2;
import w9.e1_2;
import kotlin.jvm.internal.Intrinsics;

import yd.z_2;

/**
 * Has no fields, so every static instance behaves alike and they differ only by identity.
 */
public final class AnalyticsSetup implements b_2, x90, zp1, c_2, e1_2, z_2 {

   public AnalyticsSetup() {
   }

   /**
    * The Application argument is not kept.
    */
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
    * Every handler object is registered for exactly two classes, in pairs.
    */
   public void configure(fc.a_2 config) {
      o8.c_2 default1 = o8.c_2.a;
      d_2 registry = (d_2) config;
      registry.a(p_2.class, default1);
      registry.a(j_2.class, default1);
      Class cls1 = t_2.class;
      f_2 serializationUtils = f_2.a;
      registry.a(cls1, serializationUtils);
      registry.a(m_2.class, serializationUtils);
      Class cls3 = r_2.class;
      o8.d_2 drawableUtils = o8.d_2.a;
      registry.a(cls3, drawableUtils);
      registry.a(k_2.class, drawableUtils);
      Class cls5 = o8.a_2.class;
      o8.b_2 colorUtils = o8.b_2.a;
      registry.a(cls5, colorUtils);
      registry.a(i_2.class, colorUtils);
      Class cls7 = s_2.class;
      e_2 hashUtils = e_2.a;
      registry.a(cls7, hashUtils);
      registry.a(l_2.class, hashUtils);
      Class cls9 = w_2.class;
      g_2 rdlog = g_2.a;
      registry.a(cls9, rdlog);
      registry.a(o_2.class, rdlog);
   }

   public boolean isEnabled(int lvl) {
      q6.c_2.s(lvl, "lvl");
      // throw null raises a NullPointerException, so lvl 0 never returns.
      if (lvl == 0) {
         throw null;
      }
      // True only for lvl 5 and above. 5 gives 0 <= 0, so true; 4 gives 1, so false.
      return (5 - lvl) <= 0;
   }

   @Override
   public String d(String s, String s2) {
      // Always null, whatever the arguments.
      return null;
   }

   @Override
   public int zza_3(Object obj) {
      pp1 codecInfo = (pp1) obj;
      // Gives 1 when the codec name starts with "OMX.google" and 0 otherwise. The match is
      // case-sensitive.
      return codecInfo.a.startsWith("OMX.google") ? 1 : 0;
   }

   @Override
   public Object zza_2() {
      ((g7_2) e7_2.d.zza()).getClass();
      // The value is unboxed and boxed again, so a null from b() throws NullPointerException.
      return Long.valueOf(((Long) g7_2.o.b()).longValue());
   }

   @Override
   public void zza_8(Object obj) {
      ((t70) obj).B();
   }

}
