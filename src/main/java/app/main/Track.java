/*
 * Holds one parsed stream title: the raw songtitle string, the artist and title split from it, and
 * the server genre. StreamUpdater compares raw with the service's last title to skip repeats and
 * uses genre as the artist when the split artist is empty.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

public final class Track {
    public final String raw;
    public final String artist;
    public final String title;
    public final String genre;

    public Track(String raw, String artista, String titulo, String genre) {
        // Only artista and titulo are null-checked. raw and genre are dereferenced in hashCode, so
        // a null in either makes hashCode throw.
        Intrinsics.checkNotNullParameter(artista, "artista");
        Intrinsics.checkNotNullParameter(titulo, "titulo");
        this.raw = raw;
        this.artist = artista;
        this.title = titulo;
        this.genre = genre;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Track)) {
            return false;
        }
        Track track = (Track) other;
        if (!(Intrinsics.areEqual(this.raw, track.raw))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.artist, track.artist))) {
            return false;
        }
        if (!(Intrinsics.areEqual(this.title, track.title))) {
            return false;
        }
        return Intrinsics.areEqual(this.genre, track.genre);
    }

    @Override
    public final int hashCode() {
        // Folds the raw, artist, title and genre hashes in that order with the multiplier 31,
        // covering the same fields that equals compares.
        int rawHash = this.raw.hashCode() * 31;
        int artistHash = (this.artist.hashCode() + rawHash) * 31;
        int titleHash = (this.title.hashCode() + artistHash) * 31;
        return this.genre.hashCode() + titleHash;
    }

    @Override
    public final String toString() {
        return "Musica(bruto=" + this.raw + ", artista=" + this.artist + ", titulo=" + this.title + ", genero=" + this.genre + ")";
    }
}
