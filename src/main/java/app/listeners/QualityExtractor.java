/*
 * Maps a quality model to its quality value for use as a java.util.function.Function.
 * CUSTOM_QUALITY (mode 0) reads getQuality from a CustomQualityModel. HLS_QUALITY, or any other
 * mode, reads getRes from an HlsQualityModel. andThen and compose defer to the interface defaults
 * in both modes.
 */
package app.listeners;

import com.tornevo.core.model.CustomQualityModel;
import com.tornevo.core.model.HlsQualityModel;

import java.util.function.Function;

public final class QualityExtractor implements Function {
    public static final QualityExtractor CUSTOM_QUALITY = new QualityExtractor(0);
    public static final QualityExtractor HLS_QUALITY = new QualityExtractor(1);

    public final int mode;

    @Override // j$.util.function.Function
    public final Function andThen(Function function) {
        switch (this.mode) {
            case 0:
                return Function.super.andThen(function);
            default:
                return Function.super.andThen(function);
        }
    }

    @Override // j$.util.function.Function
    public final Object apply(Object obj) {
        switch (this.mode) {
            case 0:
                // The raw Function gives no compile-time type check, so passing the wrong model
                // type for the mode throws ClassCastException here.
                return ((CustomQualityModel) obj).getQuality();
            default:
                return ((HlsQualityModel) obj).getRes();
        }
    }

    @Override // j$.util.function.Function
    public final Function compose(Function function) {
        switch (this.mode) {
            case 0:
                return Function.super.compose(function);
            default:
                return Function.super.compose(function);
        }
    }

    public QualityExtractor(int i) {
        this.mode = i;
    }
}
