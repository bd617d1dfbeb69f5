package app.documents;

import be.j_2;

import pe.b_2;

public enum DocumentFormat {
   @j_2(name = "web") WEB,
   @j_2(name = "pdf") PDF;

   /**
    * Built once from values() when the enum loads.
    */
   private static final pe.a_2 $ENTRIES = new b_2(values());

   DocumentFormat() {}
}
