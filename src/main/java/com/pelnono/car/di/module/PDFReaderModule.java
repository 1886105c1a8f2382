/*
 * Makes Dagger supply PDFReaderModel for each PDFReaderContract.Model dependency, through a single
 * abstract binding method.
 */
package com.pelnono.car.di.module;

import com.pelnono.car.mvp.contract.PDFReaderContract;
import com.pelnono.car.mvp.model.PDFReaderModel;

import dagger.Binds;
import dagger.Module;

@Module
public abstract class PDFReaderModule {

    @Binds
    abstract PDFReaderContract.Model bindPDFReaderModel(PDFReaderModel model);
}
