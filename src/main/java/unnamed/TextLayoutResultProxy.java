/*
 * Wraps a text layout result and translates pointer positions into its coordinates before querying
 * it. toInnerOffset maps a position using the inner box's bounds inside the decoration box, then
 * toLocalPosition converts the result into the inner box's local space. The query methods chain
 * these two steps before asking the layout for a line or a character offset. Both coordinate
 * fields are set from outside and may be null or detached; in those cases the mappings fall back
 * to a zero rect or leave the position unchanged.
 */
package unnamed;

@SmapInfo("SMAP\nTextLayoutResultProxy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 TextLayoutResultProxy.kt\nandroidx/compose/foundation/text/TextLayoutResultProxy\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,125:1\n1#2:126\n*E\n")
public final class TextLayoutResultProxy {

   /**
    * Both coordinate fields start null and are set only through their setters; every mapping below
    * handles null.
    */
   @Nullable2
   public LayoutCoordinates decorationBoxCoordinates;
   @Nullable2
   public LayoutCoordinates innerCoordinates;
   @NotNull
   public final TextLayoutResult textLayoutResult;


   public TextLayoutResultProxy(@NotNull TextLayoutResult value) {
      Intrinsics.checkNotNullParameter(value, "value");
      this.textLayoutResult = value;
   }

   /**
    * The bounds are the inner box measured in the decoration box's space. A null or detached inner
    * box, or a null decoration box, makes BoundsMapper receive Rect zero instead of real bounds.
    */
   public final long toInnerOffset(long offset) {
      LayoutCoordinates inner = this.innerCoordinates;
      Rect bounds;
      if (inner != null) {
         if (inner.isAttached()) {
            LayoutCoordinates decoration = this.decorationBoxCoordinates;
            if (decoration != null) {
               bounds = LayoutCoordinates.localBoundingBoxOf$default(decoration, inner, false, 2, null);
            } else {
               bounds = null;
            }
         } else {
            bounds = Rect.Companion.getZero();
         }

         if (bounds == null) {
            bounds = Rect.Companion.getZero();
         }
      } else {
         bounds = Rect.Companion.getZero();
      }

      return BoundsMapper.mapOffset(offset, bounds);
   }

   // Bit 2 of the mask means the second argument was omitted and defaults to false.
   public static int getLineEnd$default(TextLayoutResultProxy proxy, int lineIndex, boolean visibleEnd, int mask, Object marker) {
      if ((mask & 2) != 0) {
         visibleEnd = false;
      }

      return proxy.getLineEnd(lineIndex, visibleEnd);
   }

   // Bit 2 of the mask means the second argument was omitted and defaults to true.
   public static int getOffsetForPosition$default(TextLayoutResultProxy proxy, long position, boolean toInner, int mask, Object marker) {
      if ((mask & 2) != 0) {
         toInner = true;
      }

      return proxy.getOffsetForPosition(position, toInner);
   }

   /**
    * Converts the offset only when both boxes exist and are attached; otherwise it returns
    * unchanged. For example, an attached inner box with a detached decoration box returns the
    * offset itself.
    */
   public final long toLocalPosition(long offset) {
      long result = offset;
      LayoutCoordinates inner = this.innerCoordinates;
      if (inner != null) {
         LayoutCoordinates decoration = this.decorationBoxCoordinates;
         Offset mapped;
         if (decoration != null) {
            mapped = Offset.box(inner.isAttached() && decoration.isAttached()
                    ? inner.localPositionOf(decoration, offset)
                    : offset);
         } else {
            mapped = null;
         }

         if (mapped != null) {
            result = mapped.unbox();
         }
      }

      return result;
   }

   @Nullable2
   public final LayoutCoordinates getDecorationBoxCoordinates() {
      return this.decorationBoxCoordinates;
   }

   @Nullable2
   public final LayoutCoordinates getInnerCoordinates() {
      return this.innerCoordinates;
   }

   public final int getLineEnd(int lineIndex, boolean visibleEnd) {
      return this.textLayoutResult.getLineEnd(lineIndex, visibleEnd);
   }

   /**
    * A point at x = 0 carries the vertical value through both mappings, and only its mapped y
    * selects the line.
    */
   public final int getLineForVerticalPosition(float vertical) {
      float y = Offset.getY(
              this.toLocalPosition(this.toInnerOffset(OffsetKt.Offset(0.0F, vertical)))
      );
      return this.textLayoutResult.getLineForVerticalPosition(y);
   }

   /**
    * With toInner false the inner-bounds step is skipped, but the local conversion still applies.
    */
   public final int getOffsetForPosition(long position, boolean toInner) {
      if (toInner) {
         position = this.toInnerOffset(position);
      }

      return this.textLayoutResult.getOffsetForPosition(this.toLocalPosition(position));
   }

   @NotNull
   public final TextLayoutResult getTextLayoutResult() {
      return this.textLayoutResult;
   }

   public final boolean isPositionWithinText(long position) {
      long local = this.toLocalPosition(this.toInnerOffset(position));
      TextLayoutResult result = this.textLayoutResult;
      int line = result.getLineForVerticalPosition(
              Offset.getY(local)
      );
      boolean within;
      // Both ends are inclusive, so an x equal to the line's left or right edge counts as within.
      // Only x is tested: y chooses the line but is not checked against the line's top or bottom.
      if (Offset.getX(local) >= result.getLineLeft(line) && Offset.getX(local) <= result.getLineRight(line)) {
         within = true;
      } else {
         within = false;
      }

      return within;
   }

   public final void setDecorationBoxCoordinates(@Nullable2 LayoutCoordinates coordinates) {
      this.decorationBoxCoordinates = coordinates;
   }

   public final void setInnerCoordinates(@Nullable2 LayoutCoordinates coordinates) {
      this.innerCoordinates = coordinates;
   }
}
