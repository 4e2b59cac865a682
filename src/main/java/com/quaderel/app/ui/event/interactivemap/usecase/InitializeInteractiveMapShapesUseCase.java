/*
 * Passes a map domain body through a mapping step off the result thread, and computes the
 * axis-aligned bounds that a set of shapes, and optionally a bitmap, occupy. execute wraps the
 * body in a Single, moves to workScheduler, maps it with a per-call function and moves to
 * resultScheduler before the subscriber sees the value. The four static compute methods share one
 * pattern. Each shape yields one edge value on the axis: from a ChannelSource's points, from a
 * Circle's center and full size, or from a Rectangle's center and half size. The extreme over all
 * shapes is then widened to the bitmap's half extent around 0. They keep no state, so they can be
 * called in any order.
 */
package com.quaderel.app.ui.event.interactivemap.usecase;

import android.graphics.Bitmap;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;

import io.reactivex.Single;

import collections.CollectionSizeUtils;

import threading.IoScheduler;

import singletons.ChannelSource;
import singletons.Circle;
import singletons.Rectangle;
import singletons.Shape;

import kotlin.jvm.internal.Intrinsics;

import schedulers.SchedulersFacade;

import functions.ConsumerAction;

import mapdomain.InitializeInteractiveMapShapesDomainBody;

import usecase.UseCase;

public final class InitializeInteractiveMapShapesUseCase extends UseCase {
    public InitializeInteractiveMapShapesUseCase(SchedulersFacade schedulersFacade) {
        super(IoScheduler.get(), SchedulersFacade.mainThread(), 2);
        Intrinsics.checkNotNullParameter(schedulersFacade, "schedulersFacade");
    }

    // Moves the body onto the work scheduler, builds the shapes there and hands the result to the result scheduler.
    public final io.reactivex.Single execute(InitializeInteractiveMapShapesDomainBody body) {
        // observeOn comes before the map, so the mapping function runs on workScheduler; without
        // it the work would run on whatever thread subscribes.
        io.reactivex.Single single = Single.just(body).observeOn(workScheduler);
        // A new function is made on each call and bound to this use case.
        InitializeInteractiveMapShapesUseCase$execute$1 initializeShapes = new InitializeInteractiveMapShapesUseCase$execute$1(this);

        io.reactivex.Single mapped = new io.reactivex.internal.operators.single.SingleMap(
                single,
                new ConsumerAction(1, initializeShapes)
                );
        // The second observeOn hands both the value and any error from the mapping step to
        // resultScheduler.
        return mapped.observeOn(resultScheduler);
    }

    // Smallest x over all shapes; with a bitmap, at most minus half its width.
    public static float computeMinX(List shapes, Bitmap bitmap) {
        // One edge value per shape is gathered here, and the smallest of them is the result.
        ArrayList allEdgesPoints = new ArrayList<>();
        for (final Shape shape : (List<Shape>) shapes) {
            final Float numOf;
            if (shape instanceof ChannelSource) {
                Iterable points = ((ChannelSource) shape).points;
                ArrayList coordinates = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(points, 10));
                for (Pair point : (Iterable<Pair>) points) {
                    coordinates.add(Float.valueOf(((Number) point.getFirst()).floatValue()));
                }
                // A ChannelSource with no points gives null, and it is then left out of the list
                // below rather than counted as 0.
                numOf = CollectionsKt.minOrNull((Iterable<Float>) coordinates);
            } else if (shape instanceof Circle) {
                Circle circle = (Circle) shape;
                // size is the full extent, so half of it is taken off: center x 10 and size width
                // 6 give 7.
                numOf = ((Number) circle.center.getFirst()).floatValue() - ((Number) circle.size.getFirst()).floatValue() / 2.0f;
            } else if (shape instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) shape;
                // halfSize is already half, so it is taken off whole: center x 0 and halfSize x 3
                // give -3.
                numOf = ((Number) rectangle.center.getFirst()).floatValue() - ((Number) rectangle.halfSize.getFirst()).floatValue();
            } else {
                // Any other Shape subtype throws, so a new subtype needs a branch in all four
                // compute methods.
                throw new NoWhenBranchMatchedException();
            }
            if (numOf != null) {
                allEdgesPoints.add(numOf);
            }
        }
        Float min = CollectionsKt.minOrNull((Iterable<Float>) allEdgesPoints);
        // If shapes is empty or holds only point-less ChannelSources, there is no value, and
        // checkNotNull throws instead of returning a bound.
        Intrinsics.checkNotNull(min);
        float minPoint = min.floatValue();
        // The bitmap is treated as spanning -width/2 to width/2 around 0: with the shapes above
        // and width 100, min(-3, -50) gives -50; an odd width of 101 gives -50.5, since the
        // division is in float.
        return bitmap != null ? Math.min(minPoint, (-bitmap.getWidth()) / 2.0f) : minPoint;
    }

    // Smallest y over all shapes; with a bitmap, at most minus half its height.
    public static float computeMinY(List shapes, Bitmap bitmap) {
        ArrayList allEdgesPoints = new ArrayList<>();
        for (final Shape shape : (List<Shape>) shapes) {
            final Float numOf;
            if (shape instanceof ChannelSource) {
                Iterable points = ((ChannelSource) shape).points;
                ArrayList coordinates = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(points, 10));
                for (Pair point : (Iterable<Pair>) points) {
                    // Same steps as computeMinX, but on the second element of each pair and the
                    // bitmap's height.
                    coordinates.add(Float.valueOf(((Number) point.getSecond()).floatValue()));
                }
                numOf = CollectionsKt.minOrNull((Iterable<Float>) coordinates);
            } else if (shape instanceof Circle) {
                Circle circle = (Circle) shape;
                numOf = ((Number) circle.center.getSecond()).floatValue() - ((Number) circle.size.getSecond()).floatValue() / 2.0f;
            } else if (shape instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) shape;
                numOf = ((Number) rectangle.center.getSecond()).floatValue() - ((Number) rectangle.halfSize.getSecond()).floatValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (numOf != null) {
                allEdgesPoints.add(numOf);
            }
        }
        Float min = CollectionsKt.minOrNull((Iterable<Float>) allEdgesPoints);
        Intrinsics.checkNotNull(min);
        float minPoint = min.floatValue();
        // With minPoint 2 and height 40, the result is min(2, -20) = -20.
        return bitmap != null ? Math.min(minPoint, (-bitmap.getHeight()) / 2.0f) : minPoint;
    }

    // Largest x over all shapes; with a bitmap, at least half its width.
    public static float computeMaxX(List shapes, Bitmap bitmap) {
        ArrayList allEdgesPoints = new ArrayList<>();
        for (final Shape shape : (List<Shape>) shapes) {
            final Float numOf;
            if (shape instanceof ChannelSource) {
                Iterable points = ((ChannelSource) shape).points;
                ArrayList coordinates = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(points, 10));
                for (Pair point : (Iterable<Pair>) points) {
                    coordinates.add(Float.valueOf(((Number) point.getFirst()).floatValue()));
                }
                // maxOrNull mirrors minOrNull: an empty point list gives null, and the shape is
                // skipped.
                numOf = CollectionsKt.maxOrNull((Iterable<Float>) coordinates);
            } else if (shape instanceof Circle) {
                Circle circle = (Circle) shape;
                // Half the full size is added: center x 10 and size width 6 give 13.
                numOf = ((Number) circle.center.getFirst()).floatValue() + ((Number) circle.size.getFirst()).floatValue() / 2.0f;
            } else if (shape instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) shape;
                numOf = ((Number) rectangle.center.getFirst()).floatValue() + ((Number) rectangle.halfSize.getFirst()).floatValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (numOf != null) {
                allEdgesPoints.add(numOf);
            }
        }
        Float max = CollectionsKt.maxOrNull((Iterable<Float>) allEdgesPoints);
        Intrinsics.checkNotNull(max);
        float maxPoint = max.floatValue();
        // The bound is raised to at least width/2: maxPoint 13 and width 100 give 50, while
        // maxPoint 80 stays 80.
        return bitmap != null ? Math.max(maxPoint, ((float) bitmap.getWidth()) / 2.0f) : maxPoint;
    }

    // Largest y over all shapes; with a bitmap, at least half its height.
    public static float computeMaxY(List shapes, Bitmap bitmap) {
        ArrayList allEdgesPoints = new ArrayList<>();
        for (final Shape shape : (List<Shape>) shapes) {
            final Float numOf;
            if (shape instanceof ChannelSource) {
                Iterable points = ((ChannelSource) shape).points;
                ArrayList coordinates = new ArrayList<>(CollectionSizeUtils.collectionSizeOrDefault(points, 10));
                for (Pair point : (Iterable<Pair>) points) {
                    coordinates.add(Float.valueOf(((Number) point.getSecond()).floatValue()));
                }
                numOf = CollectionsKt.maxOrNull((Iterable<Float>) coordinates);
            } else if (shape instanceof Circle) {
                Circle circle = (Circle) shape;
                // Same as computeMaxX on the second element: center y 4 and size height 2 give 5.
                numOf = ((Number) circle.center.getSecond()).floatValue() + ((Number) circle.size.getSecond()).floatValue() / 2.0f;
            } else if (shape instanceof Rectangle) {
                Rectangle rectangle = (Rectangle) shape;
                numOf = ((Number) rectangle.center.getSecond()).floatValue() + ((Number) rectangle.halfSize.getSecond()).floatValue();
            } else {
                throw new NoWhenBranchMatchedException();
            }
            if (numOf != null) {
                allEdgesPoints.add(numOf);
            }
        }
        Float max = CollectionsKt.maxOrNull((Iterable<Float>) allEdgesPoints);
        Intrinsics.checkNotNull(max);
        float maxPoint = max.floatValue();
        // With an empty shapes list this is never reached, since checkNotNull has already thrown.
        return bitmap != null ? Math.max(maxPoint, ((float) bitmap.getHeight()) / 2.0f) : maxPoint;
    }
}
