/*
 * Registers the app's repositories in a Kodein DI module, each as a lazily created singleton that
 * is shared after its first retrieval. Constructor arguments come from `instance()` lookups
 * resolved against bindings in other modules, by type alone or by type plus tag. Tags pick out
 * specific caches and validators, and they tell apart several bindings of the same generic
 * `ChannelListenerRepository` type. Kodein resolves bindings when they are retrieved, so the order
 * of declarations here does not matter. Binding the same type and tag twice would be rejected
 * unless overriding is allowed.
 */
package co.dalmelor.ott.di.module

import co.dalmelor.ott.di.DIConstants
import co.dalmelor.ott.vectra.usecase.vodSorting.orderAndDirection.model.VodSorting
import co.dalmelor.ott.vectra.usecase.shared.description.VodDescriptionWithMetadata
import co.dalmelor.ott.service.vod.model.VodGenre
import co.dalmelor.ott.interactor.player.PlayCommandParameters
import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepository
import co.dalmelor.ott.repository.account.inLocale.SubscriberLocalActiveRepositoryImpl
import co.dalmelor.ott.repository.account.unavaliable.HideUnavailableFlagRepository
import co.dalmelor.ott.repository.account.unavaliable.PreferencesStoringHideUnavailableFlagRepository
import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepository
import co.dalmelor.ott.repository.appCheck.AppCheckInMemoryCacheRepositoryImpl
import co.dalmelor.ott.repository.base.ChannelListenerRepository
import co.dalmelor.ott.repository.channel.available.AvailableProductsRepository
import co.dalmelor.ott.repository.channel.available.LocalAvailableProductRepository
import co.dalmelor.ott.repository.channel.repository.BoxChannelRepositoryImpl
import co.dalmelor.ott.repository.channel.repository.ChannelRepository
import co.dalmelor.ott.repository.channel.repository.ChannelRepositoryImpl
import co.dalmelor.ott.repository.channel.repository.creator.ChannelRepositoryCreator
import co.dalmelor.ott.repository.device.devices.DevicesRepository
import co.dalmelor.ott.repository.device.devices.DevicesWithLocalNamesRepository
import co.dalmelor.ott.repository.device.nameChange.DeviceNameChangeRepository
import co.dalmelor.ott.repository.device.nameChange.LocalDeviceNameChangeRepository
import co.dalmelor.ott.repository.email.EmailValidationRepository
import co.dalmelor.ott.repository.email.EmailValidationRepositoryImpl
import co.dalmelor.ott.repository.favourite.FavouritesRepository
import co.dalmelor.ott.repository.favourite.FavouritesRepositoryImpl
import co.dalmelor.ott.repository.genre.GenreRepository
import co.dalmelor.ott.repository.genre.GenreRepositoryImpl
import co.dalmelor.ott.repository.lifecycle.ViewLifecycleRepository
import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepository
import co.dalmelor.ott.repository.parentalControl.changeValue.ParentalControlSwitchRepositoryImpl
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepository
import co.dalmelor.ott.repository.parentalControl.closeAction.CloseActionRepositoryImpl
import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepository
import co.dalmelor.ott.repository.passwordValidation.PasswordValidationRepositoryImpl
import co.dalmelor.ott.repository.payment.PaymentPinRepository
import co.dalmelor.ott.repository.payment.PaymentPinRepositoryImpl
import co.dalmelor.ott.repository.pin.InputPinRepository
import co.dalmelor.ott.repository.pin.LocalInputPinRepository
import co.dalmelor.ott.repository.programme.repository.ProgrammeCacheRepositoryImpl
import co.dalmelor.ott.repository.programme.repository.ProgrammeRepository
import co.dalmelor.ott.repository.promotion.PromotionCachingRepositoryImpl
import co.dalmelor.ott.repository.promotion.PromotionsCachingRepository
import co.dalmelor.ott.repository.stb.pin.StbPinRepository
import co.dalmelor.ott.repository.stb.pin.StbPinRepositoryImpl
import co.dalmelor.ott.repository.stb.recorder.RemoteStbRecordersRepository
import co.dalmelor.ott.repository.stb.recorder.StbRecordersRepository
import co.dalmelor.ott.repository.uuid.UuidValidationRepository
import co.dalmelor.ott.repository.uuid.UuidValidationRepositoryImpl
import co.dalmelor.ott.repository.vodDetails.PlayCommandRepository
import co.dalmelor.ott.repository.vodDetails.VodDescriptionWithMetadataRepository
import co.dalmelor.ott.repository.vodSorting.genre.VodGenresRepository
import co.dalmelor.ott.repository.vodSorting.genre.VodViewLifecycleGenresRepository
import co.dalmelor.ott.repository.vodSorting.sorting.VodSortingRepository
import co.dalmelor.ott.repository.vodSorting.sorting.VodViewLifecycleSortingRepository
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottle
import co.dalmelor.ott.service.cache.ChannelsProviderWithThrottleImpl

import org.kodein.di.DI
import org.kodein.di.bind
import org.kodein.di.instance
import org.kodein.di.singleton

/**
 * The name identifies this module when it is imported into a `DI` container.
 */
internal val repositoryModule = DI.Module(name = "repositoryModule") {
    // This repository is bound under its concrete class rather than an interface, so it can be
    // requested by class, as the `ChannelRepository` binding below relies on.
    bind<BoxChannelRepositoryImpl>() with singleton {
        BoxChannelRepositoryImpl(
            instance(),
            instance(),
            instance(tag = "CHANNELS_CACHE"),
            instance(),
            instance(),
        )
    }

    // This is bound by concrete class for the same reason as `BoxChannelRepositoryImpl`, and its
    // constructor arguments are in the same order.
    bind<ChannelRepositoryImpl>() with singleton {
        ChannelRepositoryImpl(
            instance(),
            instance(),
            instance("CHANNELS_CACHE"),
            instance(),
            instance(),
        )
    }

    // ChannelRepositoryCreator picks one of the two concrete channel repositories above by platform.
    bind<ChannelRepository>() with singleton {
        // The singleton calls `createChannelRepository` once, so the platform choice is fixed for
        // the lifetime of the container.
        instance<ChannelRepositoryCreator>().createChannelRepository()
    }

    bind<ChannelsProviderWithThrottle>() with singleton {
        // The first argument is a compile-time throttle setting taken from `DIConstants` and not
        // from the container. The remaining four are resolved like the channel repositories'
        // arguments, including the shared channels cache.
        ChannelsProviderWithThrottleImpl(
            DIConstants.CHANNEL_CACHE_DOWNLOAD_THROTTLE,
            instance(),
            instance(tag = "CHANNELS_CACHE"),
            instance(),
            instance(),
        )
    }

    bind<ProgrammeRepository>() with singleton {
        // Nine untagged lookups are each resolved only by their parameter type, so any two
        // parameters with the same type would receive the same binding.
        ProgrammeCacheRepositoryImpl(instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance(), instance())
    }

    bind<GenreRepository>() with singleton {
        // The genres cache is selected by tag, because an untagged lookup of the cache type would
        // not match a tagged binding.
        GenreRepositoryImpl(instance(), instance(tag = "GENRES_CACHE"))
    }

    bind<FavouritesRepository>() with singleton {
        // The favourites cache is selected by tag in the same way as the genres cache.
        FavouritesRepositoryImpl(instance(), instance(tag = "FAVOURITES_CACHE"))
    }

    bind<StbRecordersRepository>() with singleton {
        // Recordings take the cache tagged `RECORDINGS_CACHE`, which is passed positionally as the
        // tag.
        RemoteStbRecordersRepository(instance(), instance("RECORDINGS_CACHE"))
    }

    bind<HideUnavailableFlagRepository>() with singleton {
        // The single dependency is resolved by type alone.
        PreferencesStoringHideUnavailableFlagRepository(instance())
    }

    bind<AvailableProductsRepository>() with singleton {
        // This repository has no dependencies, and the one instance created is shared by every
        // consumer.
        LocalAvailableProductRepository()
    }

    bind<StbPinRepository>() with singleton {
        StbPinRepositoryImpl()
    }

    bind<PaymentPinRepository>() with singleton {
        PaymentPinRepositoryImpl()
    }

    bind<DeviceNameChangeRepository>() with singleton {
        LocalDeviceNameChangeRepository()
    }

    // Takes the Preferences built by the String factory for "DEVICES".
    bind<DevicesRepository>() with singleton {
        // `arg` makes Kodein look up a factory binding keyed by the argument's type. Because the
        // enclosing singleton runs only once, that factory is invoked only once here.
        DevicesWithLocalNamesRepository(instance(arg = "DEVICES"), instance(), instance())
    }

    // Generic bindings are keyed by their full type argument, so `VodGenre` and `VodSorting` would
    // not collide with each other. They are tagged so consumers can request them by name.
    bind<ChannelListenerRepository<VodGenre>>(tag = "VOD_GENRES_REPOSITORY") with singleton {
        VodGenresRepository()
    }

    bind<ChannelListenerRepository<VodSorting>>(tag = "VOD_SORTING_REPOSITORY") with singleton {
        VodSortingRepository()
    }

    // Five bindings share the type `ChannelListenerRepository<Unit>`, so each must carry a
    // distinct tag or Kodein would reject the duplicates.
    bind<ChannelListenerRepository<Unit>>(tag = "VOD_VIEW_LIFECYCLE_SORTING_REPOSITORY") with singleton {
        VodViewLifecycleSortingRepository()
    }

    bind<ChannelListenerRepository<Unit>>(tag = "VOD_VIEW_LIFECYCLE_GENRES_REPOSITORY") with singleton {
        VodViewLifecycleGenresRepository()
    }

    // `ViewLifecycleRepository` is bound under three tags, and each tag has its own singleton. As
    // a result, three separate instances exist rather than one shared object.
    bind<ChannelListenerRepository<Unit>>(tag = "VOD_VIEW_LIFECYCLE_DESCRIPTION_WITH_METADATA_REPOSITORY") with singleton {
        ViewLifecycleRepository()
    }

    bind<ChannelListenerRepository<VodDescriptionWithMetadata>>(tag = "VOD_DESCRIPTION_WITH_METADATA_REPOSITORY") with singleton {
        VodDescriptionWithMetadataRepository()
    }

    bind<ChannelListenerRepository<PlayCommandParameters>>(tag = "PLAY_COMMAND_REPOSITORY") with singleton {
        PlayCommandRepository()
    }

    // This instance is separate from the one tagged `PLAYER_VIEW_LIFECYCLE_REPOSITORY` below, even
    // though both have the same class.
    bind<ChannelListenerRepository<Unit>>(tag = "VIEW_LIFECYCLE_REPOSITORY") with singleton {
        ViewLifecycleRepository()
    }

    bind<ChannelListenerRepository<Unit>>(tag = "PLAYER_VIEW_LIFECYCLE_REPOSITORY") with singleton {
        ViewLifecycleRepository()
    }

    bind<InputPinRepository>() with singleton {
        LocalInputPinRepository()
    }

    bind<CloseActionRepository>() with singleton {
        CloseActionRepositoryImpl()
    }

    bind<ParentalControlSwitchRepository>() with singleton {
        ParentalControlSwitchRepositoryImpl()
    }

    bind<SubscriberLocalActiveRepository>() with singleton {
        SubscriberLocalActiveRepositoryImpl(instance())
    }

    bind<PasswordValidationRepository>() with singleton {
        // The validator is chosen by the `PASSWORD_VALIDATOR` tag.
        PasswordValidationRepositoryImpl(instance("PASSWORD_VALIDATOR"))
    }

    bind<EmailValidationRepository>() with singleton {
        // The validator is chosen by the `EMAIL_VALIDATOR` tag, which keeps it apart from the
        // password validator even if the two share a type.
        EmailValidationRepositoryImpl(instance("EMAIL_VALIDATOR"))
    }

    bind<PromotionsCachingRepository>() with singleton {
        // The single dependency is resolved by type alone.
        PromotionCachingRepositoryImpl(instance())
    }

    bind<AppCheckInMemoryCacheRepository>() with singleton {
        // This has no dependencies, and the one instance is shared by every consumer for the life
        // of the container.
        AppCheckInMemoryCacheRepositoryImpl()
    }

    bind<UuidValidationRepository>() with singleton {
        // The UUID validator is selected by tag, like the password and email validators.
        UuidValidationRepositoryImpl(instance(tag = "UUID_VALIDATOR"))
    }
}
