/*
 * A @Parcel bean for a short joke's id, content, author and createdAt with getters only;
 * ShortJoke$$Parcelable creates it with the no-argument constructor and sets the package-visible
 * fields directly.
 */
package pl.galsavan.joemonster.service.model;

import org.parceler.Parcel;

@Parcel
@SuppressWarnings("UnusedDeclaration")
public class ShortJoke {

    Integer id;
    String content;
    String author;
    /**
     * Boxed, so it can be null, in which case the wrapper writes only a -1 flag.
     */
    Long createdAt;

    public ShortJoke() {

    }

    public Integer getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public String getAuthor() {
        return author;
    }

    public Long getCreatedAt() {
        return createdAt;
    }

    @Override
    public String toString() {
        return "ShortJoke{" +
                "id=" + id +
                ", content='" + content + '\'' +
                ", author='" + author + '\'' +
                ", createdAt=" + createdAt +
                '}';
    }
}
