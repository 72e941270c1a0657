// Stand-in for the skeleton library: builds a skeleton screen that stands in for a view while loading.
package com.ethanhua.skeleton;

import android.view.View;

public final class Skeleton {
    private Skeleton() {
    }

    public static ViewBuilder bind(View view) {
        return new ViewBuilder(view);
    }

    public static class ViewBuilder {
        final View view;
        int layoutRes;
        boolean shimmer = true;
        /**
         * Duration and angle are stored but never read in this stub, so no shimmer animation runs.
         * The library uses them to animate the shimmer.
         */
        int duration = 1000;
        int colorRes;
        int angle = 20;

        ViewBuilder(View view) {
            this.view = view;
        }

        public ViewBuilder load(int layoutRes) {
            this.layoutRes = layoutRes;
            return this;
        }

        public ViewBuilder shimmer(boolean shimmer) {
            this.shimmer = shimmer;
            return this;
        }

        public ViewBuilder duration(int duration) {
            this.duration = duration;
            return this;
        }

        public ViewBuilder color(int colorRes) {
            this.colorRes = colorRes;
            return this;
        }

        public ViewBuilder angle(int angle) {
            this.angle = angle;
            return this;
        }

        public SkeletonScreen show() {
            SkeletonScreen screen = new SkeletonScreen(this);
            screen.show();
            return screen;
        }
    }
}
