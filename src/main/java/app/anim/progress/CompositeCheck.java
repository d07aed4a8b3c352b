package app.anim.progress;


import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Check whose score is the highest current score of its children and which is valid when any child is valid.
 */
public final class CompositeCheck implements Check {

   public final List<Check> children = new ArrayList<>();
   public float average;

   public CompositeCheck() {
      // Aggregate of the children's scores, 0 when there is none
      Collection<Float> scores = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(children, 10));
      for (Check child : children) {
         scores.add(child.getScore());
      }
      Float aggregate = CollectionsKt.maxOrNull(scores);
      average = aggregate != null ? aggregate.floatValue() : 0.0F;
   }

   public final void addCheck(Check check) {
      children.add(check);
   }

   @Override
   public float getScore() {
      float score = 0.0F;
      for (Check child : children) score = Math.max(score, child.getScore());
      return score;
   }

   @Override
   public boolean isValid() {
      // Returns false when there are no children.
      for (Check child : children) {
         if (child.isValid()) {
            return true;
         }
      }
      return false;
   }
}
