package android.support.v4.media;

import android.os.Bundle;

import androidx.compose.ui.platform.b3_2;

import casting.CastStreamListener;

import com.google.ads.interactivemedia.v3.internal.cd_2;
import com.ironsource.mediationsdk.logger.IronLog;

import composition.CompositionHost;
import composition.ValueUpdater;
import composition.WebCastListClickListener;

import java.util.HashMap;
import java.util.List;

import nodesetters.CastStreamListenerSetter;
import nodesetters.MeasureConfigSetter;
import nodesetters.MeasureOrientationSetter;
import nodesetters.PlatformValueSetter;

import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

import settings.SettingsProvider;

import text.TextFragment;

import units.MeasureConfig;
import units.MeasureOrientation;

public final class e_2 {

    /**
     * Unboxing num throws NullPointerException on null, and the sum wraps on overflow. For
     * example, a(5, 3) = 8.
     */
    public static Integer a(Integer num, int i) {
        return num + i;
    }

    /**
     * Appends to the caller's builder, which keeps the text after return.
     */
    public static String b(Exception ex, StringBuilder sb) {
        sb.append(ex.toString());
        return sb.toString();
    }

    public static String c(String first, String second, String third) {
        return new StringBuilder(first).append(second).append(third).toString();
    }

    /**
     * d and e differ only in the suffix type. The list is appended through its toString, e.g. "[1,
     * 2]" then the suffix.
     */
    public static String d(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    public static String e(StringBuilder builder, List list, String suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }

    /**
     * The algorithm is registered under the builder's existing text plus algoName. The returned
     * builder is new and holds only algoType, not the registered name.
     */
    public static StringBuilder f(StringBuilder builder, TextFragment algoName, ConfigurableProvider provider, String methodName, String algoType) {
        builder.append(algoName);
        provider.addAlgorithm(builder.toString(), methodName);
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(algoType);
        return stringBuilder;
    }

    /**
     * All four values are set through ValueUpdater before host.finishUpdates. The returned
     * listener is bound to factoryHost, not host.
     */
    public static WebCastListClickListener g(CompositionHost host, CastStreamListener listener, CastStreamListenerSetter listenerSetter, CompositionHost configHost, MeasureConfig config, MeasureConfigSetter configSetter, CompositionHost orientationHost, MeasureOrientation orientation, MeasureOrientationSetter orientationSetter, CompositionHost platformHost, b3_2 platformValue, PlatformValueSetter platformSetter, CompositionHost factoryHost) {
        ValueUpdater.set(host, listener, listenerSetter);
        ValueUpdater.set(configHost, config, configSetter);
        ValueUpdater.set(orientationHost, orientation, orientationSetter);
        ValueUpdater.set(platformHost, platformValue, platformSetter);
        host.finishUpdates();
        return new WebCastListClickListener(factoryHost);
    }

    public static void h() {
    }

    /**
     * Values are autoboxed to Integer. On duplicate keys the later put wins, so if firstKey equals
     * secondKey the map keeps secondValue.
     */
    public static void i(int firstValue, HashMap map, String firstKey, int secondValue, String secondKey, int thirdValue, String thirdKey, int fourthValue, String fourthKey) {
        map.put(firstKey, firstValue);
        map.put(secondKey, secondValue);
        map.put(thirdKey, thirdValue);
        map.put(fourthKey, fourthValue);
    }

    /**
     * Bundle.putString accepts null, so a null setting value is stored under key as is.
     */
    public static void j(SettingsProvider provider, Bundle bundle, String key) {
        bundle.putString(key, provider.getSettings().getValue());
    }

    public static void k(String message, String suffix, IronLog logger) {
        logger.verbose(new StringBuilder(message).append(suffix).toString());
    }

    public static void l(String suffix, String value, String tag) {
        // String.valueOf turns a null suffix into "null", but a null value throws
        // NullPointerException in concat.
        cd_2.e(tag, value.concat(String.valueOf(suffix)));
    }
}
