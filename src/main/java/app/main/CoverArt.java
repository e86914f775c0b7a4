/*
 * Holds one cover lookup result: the image URL and whether the match was found with artist and
 * title swapped. StreamUpdater caches these in CoverCache and exchanges the displayed artist and
 * title when inverted is true.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class CoverArt {
    public final String url;
    public final boolean inverted;

    public CoverArt(String url, boolean inverted) {
        this.url = url;
        this.inverted = inverted;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CoverArt)) {
            return false;
        }
        CoverArt cover = (CoverArt) other;
        if (!(Intrinsics.areEqual(this.url, cover.url))) {
            return false;
        }
        return this.inverted == cover.inverted;
    }

    @Override
    public final int hashCode() {
        // Computed as 31 times the url hash plus Boolean.hashCode, which is 1231 for true and 1237
        // for false; a null url would throw here.
        int hash = this.url.hashCode() * 31;
        return Boolean.hashCode(this.inverted) + hash;
    }

    @Override
    public final String toString() {
        return "Capa(url=" + this.url + ", invertido=" + this.inverted + ")";
    }
}
