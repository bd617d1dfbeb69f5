/*
 * Document formats, read from and written to JSON by Moshi as "web" and "pdf".
 */
package app.documents;

import com.squareup.moshi.Json;

public enum DocumentFormat {
   @Json(name = "web") WEB,
   @Json(name = "pdf") PDF;

   DocumentFormat() {}
}
