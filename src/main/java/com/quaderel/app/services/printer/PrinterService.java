package com.quaderel.app.services.printer;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.brother.sdk.lmprinter.Channel;
import com.brother.sdk.lmprinter.OpenChannelError;
import com.brother.sdk.lmprinter.PrintError;
import com.brother.sdk.lmprinter.PrinterDriver;
import com.brother.sdk.lmprinter.PrinterDriverGenerateResult;
import com.brother.sdk.lmprinter.PrinterDriverGenerator;
import com.brother.sdk.lmprinter.PrinterModel;
import com.brother.sdk.lmprinter.setting.QLPrintSettings;
import com.quaderel.domain.tickets.model.EventTicketReservationDomainModel;
import com.quaderel.domain.user.UserDomainModel;

import app.repository.SettingsRepository;
import io.reactivex.Single;
import printer.PrinterRepository;
import printing.PrinterCallback;
import settings.AppSettingsHolder;

/**
 * The badge printer (a Brother QL label printer). A print finds the printer first (PrinterCallback:
 * the saved IP address, else the saved Bluetooth channel), then draws the badge from the user and the
 * printer settings saved on this device (_printer_* preferences) and prints it. Emits true once
 * printed; fails when no printer is found or the printer reports an error.
 */
public final class PrinterService implements PrinterRepository {

    public final Context context;
    public final SettingsRepository appSettingsHolder;

    public PrinterService(Context context, SettingsRepository appSettingsHolder) {
        this.context = context;
        this.appSettingsHolder = appSettingsHolder;
    }

    /** The driver of an open channel, or null when the channel can't be opened. */
    public static PrinterDriver createDriver(Channel channel) {
        PrinterDriverGenerateResult result = PrinterDriverGenerator.openChannel(channel);
        return result.getError().getCode() == OpenChannelError.ErrorCode.NoError ? result.getDriver() : null;
    }

    public final Single<Boolean> print(UserDomainModel user, EventTicketReservationDomainModel eventTicketReservation) {
        String name = user.firstName + " " + user.lastName;
        return findPrinter().map(driver -> printBadge(driver, name, user.position, user.company));
    }

    /** Prints a sample badge with the current settings. */
    public final Single<Boolean> printTestBadge(int eventId) {
        return findPrinter().map(driver -> printBadge(driver, "Name Surname", "Position", "Company"));
    }

    private Single<PrinterDriver> findPrinter() {
        return Single.<Object>create(new PrinterCallback(this, 0)).map(driver -> (PrinterDriver) driver);
    }

    private boolean printBadge(PrinterDriver driver, String name, String position, String company) {
        try {
            PrintError error = driver.printImage(drawBadge(name, position, company), new QLPrintSettings(PrinterModel.QL_820NWB));
            if (error.getCode() != PrintError.ErrorCode.NoError) {
                throw new IllegalStateException("Printer error: " + error.getCode());
            }
            return true;
        } finally {
            driver.closeChannel();
        }
    }

    private Bitmap drawBadge(String name, String position, String company) {
        SharedPreferences preferences = ((AppSettingsHolder) appSettingsHolder).preferences;
        String[] lines = {name, position, company};
        float[] sizes = {
            preferences.getFloat("_printer_user_name_font_size_key", 36F),
            preferences.getFloat("_printer_user_position_font_size_key", 36F),
            preferences.getFloat("_printer_user_company_font_size_key", 36F)
        };
        Bitmap bitmap = Bitmap.createBitmap(696, 400, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(Color.WHITE);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setTextAlign(Paint.Align.CENTER);
        float y = 0F;
        for (int i = 0; i < lines.length; i++) {
            if (lines[i] == null || lines[i].isEmpty()) continue;
            paint.setTextSize(sizes[i]);
            y += sizes[i] * 1.4F;
            canvas.drawText(lines[i], bitmap.getWidth() / 2F, y, paint);
        }
        return bitmap;
    }
}
