/*
 * Dagger module that provides one Gson, scoped as a singleton and built in lenient mode so it
 * tolerates loosely formed JSON.
 */
package com.valdavio.di

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object AppModule {
    @Provides
    @Singleton
    fun provideGson(): Gson  = GsonBuilder().setLenient().create()
}
