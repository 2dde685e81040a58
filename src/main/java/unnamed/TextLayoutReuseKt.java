/*
 * Decides whether a layout result cached in the receiver still fits a new request. It compares the
 * request's text, style, placeholders, line limit, wrap and overflow settings, density, direction,
 * font resolver and constraints with the cached values one at a time, and returns false at the
 * first mismatch.
 */
package unnamed;

import java.util.List;

public final class TextLayoutReuseKt {
   public static final boolean canReuse(@NonNull tle $this$canReuse, @NonNull wu text, @NonNull vme style, @NonNull List<wu.b<gta>> placeholders, int maxLines, boolean softWrap, int overflow, @NonNull bj3 density, @NonNull qk7 layoutDirection, @NonNull ee5.b fontFamilyResolver, long constraints) {
      Intrinsics.checkNotNullParameter($this$canReuse, "$this$canReuse");
      Intrinsics.checkNotNullParameter(text, "text");
      Intrinsics.checkNotNullParameter(style, "style");
      Intrinsics.checkNotNullParameter(placeholders, "placeholders");
      Intrinsics.checkNotNullParameter(density, "density");
      Intrinsics.checkNotNullParameter(layoutDirection, "layoutDirection");
      Intrinsics.checkNotNullParameter(fontFamilyResolver, "fontFamilyResolver");
      rle cached = $this$canReuse.l();
      if ($this$canReuse.w().i().c()) {
         return false;
      } else if (!Intrinsics.areEqual(cached.n(), text)) {
         return false;
      } else if (!cached.m().R(style)) {
         return false;
      } else if (!Intrinsics.areEqual(cached.i(), placeholders)) {
         return false;
      } else if (cached.g() != maxLines) {
         return false;
      } else if (cached.l() != softWrap) {
         return false;
      } else if (!fme.g(cached.h(), overflow)) {
         return false;
      } else if (!Intrinsics.areEqual(cached.d(), density)) {
         return false;
      } else if (cached.f() != layoutDirection) {
         return false;
      } else if (!Intrinsics.areEqual(cached.e(), fontFamilyResolver)) {
         return false;
      } else if (zh2.r(constraints) != zh2.r(cached.c())) {
         return false;
      } else {
         // When wrapping is off and overflow differs from fme.b.c(), only the r component of the
         // constraints must match, so a change in p or o alone still allows reuse; otherwise all
         // three must be equal.
         if (!softWrap && !fme.g(overflow, fme.b.c())) {
            return true;
         }

         return zh2.p(constraints) == zh2.p(cached.c()) && zh2.o(constraints) == zh2.o(cached.c());
      }
   }
}
